/*
 * Request for the article list shown on one city's destination home page.
 */
package com.taobao.destination.model.dest;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class DestHomeArticleRequest implements IMTOPDataObject{
	public String API_NAME = "mtop.alibaba.da.aitrip.ArticleService.getArticleListForDestHomePage";
	public String VERSION = "1.0";
	public boolean NEED_ECODE = false;

	public String cityId ;
	/**
	 * limit defaults to 4; the constructor sets only cityId.
	 */
	public int limit = 4;
	
	public DestHomeArticleRequest(String cityId) {
		super();
		this.cityId = cityId;
	}
}
