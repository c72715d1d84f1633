/*
 * Request for the inter-city transport details of one ticket, narrowed to the lines in
 * translineIds; both ids travel as plain strings, not lists.
 */
package com.taobao.route.pojo;

import mtopsdk.mtop.domain.IMTOPDataObject;

/**
 * 根据线路取得跨城市交通信息 请求参数类
 */
public class GetTransDetailByIdRequest implements IMTOPDataObject {

	/**
	 * These public fields carry the method name, its version and two flags, both false.
	 */
	public String API_NAME = "mtop.alibaba.da.aitrip.TransPlanService.getTransDetailById";
	public String VERSION = "1.0";
	public boolean NEED_ECODE = false;
	public boolean NEED_SESSION = false;

	/**
	 * 交通票ID<br/>
	 * 不可为空
	 */
	public String ticketId = null;
	
	/**
	 * 线路列表<br/>
	 * 不可为空
	 */
	public String translineIds = null;
	
	/**
	 * 认证信息，可以根据此信息获取当前用户的userId<br/>
	 * 不可为空
	 */
	public String authInfo = null;
	
}
