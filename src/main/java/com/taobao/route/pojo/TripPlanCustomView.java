/*
 * Customised overview of a trip plan. It holds the author and naming fields, start date and
 * length, total cost, POI counts per type, the city and per-day lists, the status, and the source
 * article the plan follows.
 */
package com.taobao.route.pojo;

import com.taobao.common.enums.POIType;
import com.taobao.common.enums.TripPlanStatus;

import java.util.List;
import java.util.Map;

import mtopsdk.mtop.domain.IMTOPDataObject;

/**
 * costDays is an Integer and may be null, while totalCost and fromArticleId start at 0 until set.
 */
public class TripPlanCustomView implements IMTOPDataObject {

	/**
	 * 行程信息ID
	 */
	public long id;

	/**
	 * 用户ID
	 */
	public long userId;

	/**
	 * 行程名称
	 */
	public String name;

	/**
	 * 行程描述
	 */
	public String desc;

	/**
	 * 用户昵称
	 */
	public String userNickName;

	/**
	 * 用户头像
	 */
	public String userIconUrl;

	/**
	 * 开始时间
	 */
	public String startDateLocal = null;

	/**
	 * 持续天数
	 */
	public Integer costDays;

	/**
	 * 分享链接
	 */
	public String shareUrl;

	/**
	 * 图片
	 */
	public String imgUrl;

	/**
	 * 总价
	 */
	public double totalCost = 0;

	/**
	 * 各类型POI数目
	 */
	public Map<POIType, Integer> poiCounts;

	/**
	 * 城市列表
	 */
	public List<CityViewInfo> cityList;

	/**
	 * 各Day列表
	 */
	public List<DayView> dailyPlanList;

	/**
	 * 行程规划状态
	 */
	public TripPlanStatus status;

	/**
	 * 仿照的文章ID
	 */
	public long fromArticleId;

	/**
	 * 仿照的文章名
	 */
	public String fromArticleName;
}
