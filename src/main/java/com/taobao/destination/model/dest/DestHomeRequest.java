/*
 * Request for a destination home page, keyed by a placeId string set in the constructor, with a
 * fixed API name, version and NEED_ECODE false.
 */
package com.taobao.destination.model.dest;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class DestHomeRequest implements IMTOPDataObject {
	public String API_NAME="mtop.alibaba.da.aitrip.DestinationService.getDestHomePageInfo";
	public String VERSION="1.0";
	public boolean NEED_ECODE=false;

	public String placeId;

	public DestHomeRequest(String placeId) {
		super();
		this.placeId = placeId;
	}
}
