/*
 * Request for the customised overview of one trip plan, chosen by tripPlanId, which stays 0 until
 * a caller sets it.
 */
package com.taobao.route.pojo;

import mtopsdk.mtop.domain.IMTOPDataObject;

/**
 * 获取自定义的行程概览 请求参数类
 */
public class GetTripPlanCustomViewRequest implements IMTOPDataObject {

	/**
	 * Remote method name and version; the two flags below are both false here.
	 */
	public String API_NAME = "mtop.alibaba.da.aitrip.TripPlanService.getTripPlanCustomView";
	public String VERSION = "1.0";
	public boolean NEED_ECODE = false;
	public boolean NEED_SESSION = false;

	/**
	 * 认证信息，可以根据此信息获取当前用户的userId<br/>
	 * 不可为空
	 */
	public String authInfo = null;
	
	/**
	 * 行程ID<br/>
	 * 不可为空
	 */
	public long tripPlanId = 0;
	
}
