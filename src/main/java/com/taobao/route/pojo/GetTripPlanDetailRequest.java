/*
 * Request for the full detail of one trip plan; the plan is picked by id, a long that defaults to
 * 0.
 */
package com.taobao.route.pojo;

import mtopsdk.mtop.domain.IMTOPDataObject;

/**
 * 获取行程详情 请求参数类
 */
public class GetTripPlanDetailRequest implements IMTOPDataObject {

	/**
	 * Remote method name and version; the two flags below are both false.
	 */
	public String API_NAME = "mtop.alibaba.da.aitrip.TripPlanService.getTripPlanDetail";
	public String VERSION = "1.0";
	public boolean NEED_ECODE = false;
	public boolean NEED_SESSION = false;

	/**
	 * ID路由<br/>
	 * 不可为空
	 */
	public long id = 0;
	
	/**
	 * 认证信息，可以根据此信息获取当前用户的userId<br/>
	 * 不可为空
	 */
	public String authInfo = null;
	
}
