/*
 * Request for one feeds page; API_NAME, VERSION and NEED_ECODE name the service call, and the
 * constructor takes longitude before latitude, so arguments must follow that order.
 */
package com.taobao.home.model;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class FeedsRequest implements IMTOPDataObject {
	public String API_NAME = "mtop.alibaba.da.aitrip.FeedsService.getFeedsPage";
	public String VERSION = "1.0";
	public boolean NEED_ECODE = false;
	public String sessionId = "0";
	public int pageIndex = 0;
	public double latitude;
	public double longitude;

	public FeedsRequest(int pageIndex, double longitude, double latitude, String sessionId) {
		this.pageIndex = pageIndex;
		this.latitude = latitude;
		this.longitude = longitude;
		this.sessionId = sessionId;
	}
}
