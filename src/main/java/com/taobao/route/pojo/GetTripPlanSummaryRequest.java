/*
 * Request for a trip plan summary built from the tour cities in tourCityIds, which carries the
 * whole id list as one string.
 */
package com.taobao.route.pojo;

import mtopsdk.mtop.domain.IMTOPDataObject;

/**
 * 获取行程概要 请求参数类
 */
public class GetTripPlanSummaryRequest implements IMTOPDataObject {

	/**
	 * Remote method name and version; both flags below are false.
	 */
	public String API_NAME = "mtop.alibaba.da.aitrip.TripPlanService.getTripPlanSummary";
	public String VERSION = "1.0";
	public boolean NEED_ECODE = false;
	public boolean NEED_SESSION = false;

	/**
	 * 认证信息，可以根据此信息获取当前用户的userId<br/>
	 * 不可为空
	 */
	public String authInfo = null;
	
	/**
	 * 城市ID列表<br/>
	 * 不可为空
	 */
	public String tourCityIds = null;
	
}
