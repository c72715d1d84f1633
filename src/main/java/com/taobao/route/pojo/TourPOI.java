/*
 * A POI in a tour, with play time and status; copy duplicates every field except the status.
 */
package com.taobao.route.pojo;

import com.taobao.common.enums.POIType;
import com.taobao.common.enums.TourPOIStatus;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class TourPOI implements IMTOPDataObject {

	public String poiId;
	public String poiName;
	public POIType poiType;
	public double playTime;
	public TourPOIStatus status = TourPOIStatus.DEFAULT;

	/**
	 * 复制（不复制status）
	 */
	public static TourPOI copy(TourPOI r) {
		// The new object keeps the DEFAULT status from its initializer; r must not be null, or
		// reading r.playTime throws NullPointerException.
		TourPOI ret = new TourPOI();
		ret.playTime = r.playTime;
		ret.poiId = r.poiId;
		ret.poiName = r.poiName;
		ret.poiType  = r.poiType;
		return ret;
	}
}
