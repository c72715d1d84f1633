/*
 * Paged request for the user's trip plan briefs: offset is where the page starts and limit caps
 * its size, and both are 0 until set.
 */
package com.taobao.route.pojo;

import mtopsdk.mtop.domain.IMTOPDataObject;

/**
 * 分页取得我的行程简要信息数据列表 请求参数类
 */
public class GetMyTripPlanBriefListRequest implements IMTOPDataObject {

	/**
	 * Example: offset 20 with limit 10 asks for results 21 to 30, the third page of ten.
	 */
	public String API_NAME = "mtop.alibaba.da.aitrip.TripPlanService.getMyTripPlanBriefList";
	public String VERSION = "1.0";
	public boolean NEED_ECODE = false;
	public boolean NEED_SESSION = false;

	/**
	 * 取得的最大结果数<br/>
	 * 不可为空
	 */
	public long limit = 0;
	
	/**
	 * 认证信息，可以根据此信息获取当前用户的userId<br/>
	 * 不可为空
	 */
	public String authInfo = null;
	
	/**
	 * 起始偏移量<br/>
	 * 不可为空
	 */
	public long offset = 0;
	
}
