/*
 * Request that refreshes a trip plan from the chosen transports, hotels and plan parameters, with
 * no authInfo and no plan id to save into.
 */
package com.taobao.route.pojo;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class RefreshTripPlanRequest implements IMTOPDataObject {

	/**
	 * Remote method name and version; both flags below are false.
	 */
	public String API_NAME = "mtop.alibaba.da.aitrip.TripPlanService.refreshTripPlan";
	public String VERSION = "1.0";
	public boolean NEED_ECODE = false;
	public boolean NEED_SESSION = false;

	/**
	 * 交通选择结果
	 */
	public String selectedTransList = null;

	/**
	 * 行程参数
	 */
	public String tripPlanParameter = null;

	/**
	 * 酒店选择结果
	 */
	public String selectedCityHotelMap = null;

}
