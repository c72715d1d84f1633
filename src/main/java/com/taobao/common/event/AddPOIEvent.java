/*
 * Event payload naming a point of interest to add, carrying its id, name, POIType and a double
 * spend time.
 */
package com.taobao.common.event;

import com.taobao.common.enums.POIType;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class AddPOIEvent implements IMTOPDataObject {
	public POIType type;
	public String poiId;
	public String poiName;
	public double spendTime;

	public AddPOIEvent(String poiId, String poiName, POIType type, double spendTime) {
		this.poiId = poiId;
		this.poiName = poiName;
		this.type = type;
		this.spendTime = spendTime;
	}
}
