/*
 * Request for the detail info of one city, identified by the string cityId given to the
 * constructor; the other fields keep their defaults.
 */
package com.taobao.destination.model.dest;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class CityDetailRequest implements IMTOPDataObject {
	public String API_NAME = "mtop.alibaba.da.aitrip.DestinationService.getCityDetailInfo";
	public String VERSION = "1.0";
	public boolean NEED_ECODE = false;

	public String cityId;

	public CityDetailRequest(String cityId) {
		super();
		this.cityId = cityId;
	}
}
