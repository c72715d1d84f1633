/*
 * A latitude and longitude pair; both are 0 when built with no arguments.
 */
package com.taobao.route.pojo;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class LocationInfo implements IMTOPDataObject {

	/**
	 * 纬度<br/>
	 * 不可为空
	 */
	public double latitude = 0;
	
	/**
	 * 经度<br/>
	 * 不可为空
	 */
	public double longitude = 0;

	public LocationInfo() {
	}

	/**
	 * Longitude comes first in the arguments, though the fields list latitude first.
	 */
	public LocationInfo(double longitude, double latitude) {
		this.latitude = latitude;
		this.longitude = longitude;
	}
}
