/*
 * Paged article search request over a city list with a sort rule list. Both lists are passed as
 * single strings.
 */
package com.taobao.destination.model.dest;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class TravelsListRequest implements IMTOPDataObject{
	public String API_NAME="mtop.alibaba.da.aitrip.ArticleSearchService.searchArticle";
	public String VERSION="1.0";
	public boolean NEED_ECODE=false;
	
	public int offset = 0;
	/**
	 * Page size defaults to 15; the constructor sets offset, cityList and sortRuleList.
	 */
	public int limit = 15;
	public String cityList;
	public String sortRuleList;
	
	public TravelsListRequest(int offset, String cityList, String sortRuleList) {
		super();
		this.offset = offset;
		this.cityList = cityList;
		this.sortRuleList = sortRuleList;
	}
		
}
