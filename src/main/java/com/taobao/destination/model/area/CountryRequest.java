/*
 * Request for the hot cities inside one country, paged by offset.
 */
package com.taobao.destination.model.area;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class CountryRequest implements IMTOPDataObject{
	public String API_NAME="mtop.alibaba.da.aitrip.CityService.getHotCityListInCountry";
	public String VERSION="1.0";
	public boolean NEED_ECODE=false;

	public String countryId;
	/**
	 * Page size defaults to 20; the constructor sets only countryId and offset.
	 */
	public int limit = 20;
	public int offset = 0;
	
	public CountryRequest(String countryId, int offset) {
		super();
		this.countryId = countryId;
		this.offset = offset;
	}
}
