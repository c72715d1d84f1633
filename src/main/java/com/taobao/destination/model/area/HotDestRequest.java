/*
 * Paged request for hot destination cities.
 */
package com.taobao.destination.model.area;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class HotDestRequest implements IMTOPDataObject{
	public String API_NAME="mtop.alibaba.da.aitrip.CityService.getHotDestCityList";
	public String VERSION="1.0";
	public boolean NEED_ECODE=false;

	public int limit=20;
	public int offset=0;
	/**
	 * The constructor does not set authInfo, so it stays null unless assigned afterwards.
	 */
	public String authInfo;
	public HotDestRequest(int offset) {
		super();
		this.offset = offset;
	}
	
	
}
