/*
 * Request that refreshes a trip plan from the chosen transports and hotels and saves it under
 * tripPlanId. Each choice and the plan parameters travel as one string.
 */
package com.taobao.route.pojo;

import mtopsdk.mtop.domain.IMTOPDataObject;

/**
 * Unlike the plain refresh request, this one also carries authInfo and a tripPlanId to save into.
 */
public class RefreshAndSaveTripPlanRequest implements IMTOPDataObject {

	/**
	 * Remote method name and version; both flags below are false.
	 */
	public String API_NAME = "mtop.alibaba.da.aitrip.TripPlanService.refreshAndSaveTripPlan";
	public String VERSION = "1.0";
	public boolean NEED_ECODE = false;
	public boolean NEED_SESSION = false;

	/**
	 * 交通选择结果<br/>
	 * 不可为空
	 */
	public String selectedTransList = null;
	
	/**
	 * tripPlanParameter<br/>
	 * 不可为空
	 */
	public String tripPlanParameter = null;
	
	/**
	 * 认证信息，可以根据此信息获取当前用户的userId<br/>
	 * 不可为空
	 */
	public String authInfo = null;
	
	/**
	 * 酒店选择结果<br/>
	 * 不可为空
	 */
	public String selectedCityHotelMap = null;
	
	/**
	 * 待保存的tripPlanId<br/>
	 * 不可为空
	 */
	public long tripPlanId = 0;
	
}
