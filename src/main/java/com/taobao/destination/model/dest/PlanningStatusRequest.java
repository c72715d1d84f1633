/*
 * Request that updates a city's planning status.
 */
package com.taobao.destination.model.dest;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class PlanningStatusRequest implements IMTOPDataObject{
	public String API_NAME="mtop.alibaba.da.aitrip.DestinationService.updateWithPlanningStatus";
	public String VERSION="1.0";
	public boolean NEED_ECODE=false;
	
	public String cityId;
	public int cnt;
	public PlanningStatusRequest(String cityId, boolean wanted) {
		super();
		this.cityId = cityId;
		// cnt encodes the toggle, with true giving 1 and false giving -1, so unmarking sends a
		// negative count.
		this.cnt = wanted ? 1: -1;
	}
	
}
