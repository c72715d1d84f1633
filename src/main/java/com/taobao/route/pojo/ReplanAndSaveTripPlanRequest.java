/*
 * Request that replans a trip from tripPlanParameter alone and saves it under tripPlanId; no
 * transport or hotel choices go with it.
 */
package com.taobao.route.pojo;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class ReplanAndSaveTripPlanRequest implements IMTOPDataObject {

	/**
	 * Remote method name and version; both flags below are false.
	 */
	public String API_NAME = "mtop.alibaba.da.aitrip.TripPlanService.replanAndSaveTripPlan";
	public String VERSION = "1.0";
	public boolean NEED_ECODE = false;
	public boolean NEED_SESSION = false;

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
	 * 待保存的tripPlanId<br/>
	 * 不可为空
	 */
	public long tripPlanId = 0;
	
}
