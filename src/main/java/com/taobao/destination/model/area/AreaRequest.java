/*
 * Request for the simple destination area tree call. The API name, version, NEED_ECODE and the two
 * inclusion flags all travel as public fields.
 */
package com.taobao.destination.model.area;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class AreaRequest implements IMTOPDataObject{
	public String API_NAME="mtop.alibaba.da.aitrip.CityService.getSimpleDestAreaTree";
	public String VERSION="1.0";
	public boolean NEED_ECODE=false;
	public boolean containCountryInfo = false;
	public boolean containHotCityArea = true;
	/**
	 * The one-argument form sets only containCountryInfo, so containHotCityArea keeps its default
	 * of true.
	 */
	public AreaRequest(boolean containCountryInfo) {
		this.containCountryInfo = containCountryInfo;
	}
	
	public AreaRequest(boolean containCountryInfo, boolean containHotCityArea) {
	    this.containCountryInfo = containCountryInfo;
	    this.containHotCityArea = containHotCityArea;
	}
}
