/*
 * Parameter object for the second-level theme tag call; level1HieTagId picks the parent tag and is
 * 0 until a caller sets it.
 */
package com.taobao.route.pojo;

import mtopsdk.mtop.domain.IMTOPDataObject;

/**
 * 获取二级主题列表Request
 */
public class GetLevel2CityHieTagListRequest implements IMTOPDataObject {

	/**
	 * API_NAME plus VERSION select the remote method; both flags below stay false.
	 */
	public String API_NAME = "mtop.alibaba.da.aitrip.CityService.getLevel2CityHieTagList";
	public String VERSION = "1.0";
	public boolean NEED_ECODE = false;
	public boolean NEED_SESSION = false;

	/**
	 * 认证信息，可以根据此信息获取当前用户的userId<br/>
	 * 不可为空
	 */
	public String authInfo = null;
	
	/**
	 * 一级主题ID<br/>
	 * 不可为空
	 */
	public long level1HieTagId = 0;
	
}
