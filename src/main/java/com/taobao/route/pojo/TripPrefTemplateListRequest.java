/*
 * MTOP request for the trip preference template list, with API name and version as fields and
 * neither session nor ecode required.
 */
package com.taobao.route.pojo;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class TripPrefTemplateListRequest implements IMTOPDataObject {
    public String API_NAME = "mtop.alibaba.da.aitrip.TripPlanService.getTripPreferenceTemplateList";
    public String VERSION = "1.0";
    public boolean NEED_ECODE = false;
    public boolean NEED_SESSION = false;
}
