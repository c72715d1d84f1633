/*
 * Parameter object for the first-level theme tag list call; authInfo is its only request parameter
 * and stays null until a caller sets it.
 */
package com.taobao.route.pojo;

import mtopsdk.mtop.domain.IMTOPDataObject;

/**
 * 获取一级主题列表Request
 */
public class GetLevel1CityHieTagListRequest implements IMTOPDataObject {

	/**
	 * API_NAME plus VERSION select the remote method; both flags below are false.
	 */
	public String API_NAME = "mtop.alibaba.da.aitrip.CityService.getLevel1CityHieTagList";
	public String VERSION = "1.0";
	public boolean NEED_ECODE = false;
	public boolean NEED_SESSION = false;

	/**
	 * 认证信息，可以根据此信息获取当前用户的userId<br/>
	 * 不可为空
	 */
	public String authInfo = null;
	
}
