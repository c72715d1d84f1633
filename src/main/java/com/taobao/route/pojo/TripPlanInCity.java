/*
 * In-city part of a trip plan, linked by tripPlanId to its inter-city plan. It carries POI white
 * and black lists, the input parameter, the result and a result description.
 */
package com.taobao.route.pojo;

import com.taobao.common.enums.TripPlanInCityResultDesc;

import java.util.List;

import mtopsdk.mtop.domain.IMTOPDataObject;

/**
 * The ids here are boxed Longs, so each may be null, unlike the primitive ids in the other plan
 * types.
 */
public class TripPlanInCity implements IMTOPDataObject {

	/**
	 * 行程信息ID
	 */
	public Long id;

	/**
	 * 用户ID
	 */
	public Long userId;

	/**
	 * 关联跨城市行程ID
	 */
	public Long tripPlanId;

	/**
	 * 城市ID
	 */
	public String cityId;

	/**
	 * 城市Name
	 */
	public String cityName;

	/**
	 * POI白名单
	 */
	public List<TourPOI> poiWhiteList = null;

	/**
	 * 城市内规划行程ID
	 */
	public Long inCityPlanId;

	/**
	 * 城市内规划行程结果描述
	 */
	public TripPlanInCityResultDesc tripPlanInCityResultDesc;

	/**
	 * POI黑名单
	 */
	public List<TourPOI> poiBlackList = null;

	/**
	 * 城市内输入参数
	 */
	public TripPlanInCityParameter parameter;
	
	/**
	 * 结果
	 */
	public TripPlanInCityResult result;
	
}
