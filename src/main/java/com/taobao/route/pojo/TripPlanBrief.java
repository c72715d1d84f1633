package com.taobao.route.pojo;

import com.taobao.common.enums.TripPlanStatus;

import java.util.Date;

import mtopsdk.mtop.domain.IMTOPDataObject;

/**
 * Start and end dates appear twice: as Long values that may be null, and as local-time strings.
 * The counts are primitive and default to 0, while costDays may be null.
 */
public class TripPlanBrief implements IMTOPDataObject {

	/**
	 * 行程id
	 */
	public long id;

	/**
	 * 作者id
	 */
	public long userId;

	/**
	 * 作者昵称
	 */
	public String userName;

	/**
	 * 作者头像
	 */
	public String userHeadPic;

	/**
	 * 行程名称
	 */
	public String name;
	
	/**
	 * 行程描述
	 */
	public String desc;
	
	/**
	 * 行程封面
	 */
	public String imgUrl;
	
	/**
	 * 行程开始日期
	 */
	public Long startDate;
	
	/**
	 * 行程开始日期 - 当地
	 */
	public String startDateLocal;
	
	/**
	 * 行程结束日期
	 */
	public Long endDate;
	
	/**
	 * 行程结束日期 - 当地
	 */
	public String endDateLocal;
	
	/**
	 * 是否对当前用户可见
	 */
	public Boolean isVisible;
	
	/**
	 * 行程被复制的次数
	 */
	public long beCopiedCount;
	
	/**
	 * 行程被浏览的次数
	 */
	public long beViewedCount;
	
	/**
	 * 行程持续的时间，n日游
	 */
	public Long costDays;
	
	/**
	 * 行程分享地址
	 */
	public String shareUrl;
	
	/**
	 * 创建数据时间
	 */
	public Date gmtCreate;
	
	/**
	 * 最近一次修改时间
	 */
	public Date gmtModified;
	
	/**
	 * 行程简要状态
	 */
	public TripPlanStatus status;
	
}
