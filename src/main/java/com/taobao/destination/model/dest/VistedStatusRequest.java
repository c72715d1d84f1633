/*
 * Request that updates a city's visited status.
 */
package com.taobao.destination.model.dest;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class VistedStatusRequest implements IMTOPDataObject{
	public String API_NAME="mtop.alibaba.da.aitrip.DestinationService.updateWithVisitedStatus";
	public String VERSION="1.0";
	public boolean NEED_ECODE=false;
	
	public String cityId;
	public int cnt;
	public VistedStatusRequest(String cityId, boolean visted) {
		super();
		this.cityId = cityId;
		// true sets cnt to 1 and false to -1, the same encoding as PlanningStatusRequest.
		this.cnt = visted ? 1: -1;
	}
	
}
