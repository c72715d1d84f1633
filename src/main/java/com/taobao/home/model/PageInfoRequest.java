/*
 * Parameterless request for home page info, identified only by API_NAME, VERSION and NEED_ECODE.
 */
package com.taobao.home.model;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class PageInfoRequest implements IMTOPDataObject {
	public String API_NAME = "mtop.alibaba.da.aitrip.TripThemeService.getHomePageInfo";
	public String VERSION = "1.0";
	public boolean NEED_ECODE = false;
}
