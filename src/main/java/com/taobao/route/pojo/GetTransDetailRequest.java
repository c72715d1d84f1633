/*
 * Request for the inter-city transport details of several tickets at once; ticketIds holds the
 * whole list as one string.
 */
package com.taobao.route.pojo;

import mtopsdk.mtop.domain.IMTOPDataObject;

/**
 * 取得跨城市交通信息数据 请求参数类
 */
public class GetTransDetailRequest implements IMTOPDataObject {

	/**
	 * Remote method name and version; the two flags below are both false for this call.
	 */
	public String API_NAME = "mtop.alibaba.da.aitrip.TransPlanService.getTransDetail";
	public String VERSION = "1.0";
	public boolean NEED_ECODE = false;
	public boolean NEED_SESSION = false;

	/**
	 * 交通票ID列表<br/>
	 * 不可为空
	 */
	public String ticketIds = null;
	
	/**
	 * 认证信息，可以根据此信息获取当前用户的userId<br/>
	 * 不可为空
	 */
	public String authInfo = null;
	
}
