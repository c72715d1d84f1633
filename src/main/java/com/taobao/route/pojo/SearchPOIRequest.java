/*
 * Paged POI search within one city: offset and limit pick the page, queryWord and poiType narrow
 * it, and sortRuleList carries the sort rules as one string.
 */
package com.taobao.route.pojo;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class SearchPOIRequest implements IMTOPDataObject {

	/**
	 * Remote method name and version; both flags below are false, and limit and offset are 0 until
	 * set.
	 */
	public String API_NAME = "mtop.alibaba.da.aitrip.POISearchService.searchPOI";
	public String VERSION = "1.0";
	public boolean NEED_ECODE = false;
	public boolean NEED_SESSION = false;

	/**
	 * 分页查询用，结果数目<br/>
	 * 不可为空
	 */
	public long limit = 0;
	
	/**
	 * poi类型
	 */
	public String poiType = null;
	
	/**
	 * 城市id<br/>
	 * 不可为空
	 */
	public String cityId = null;
	
	/**
	 * 认证信息，可以根据此信息获取当前用户的userId<br/>
	 * 不可为空
	 */
	public String authInfo = null;

	/**
	 * 分页查询用，查询偏移量
	 */
	public long offset = 0;

	/**
	 * 查询关键词
	 */
	public String queryWord = null;

	/**
	 * 排序规则列表
	 */
	public String sortRuleList = null;

}
