/*
 * MTOP request to update a trip plan, carrying its id, a name and a visibility flag.
 */
package com.taobao.route.pojo;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class UpdateTripPlanRequest implements IMTOPDataObject {
    public String API_NAME = "mtop.alibaba.da.aitrip.TripPlanService.updateTripPlan";
    public String VERSION = "1.0";
    public boolean NEED_ECODE = false;
    public boolean NEED_SESSION = false;
    public String authInfo = null;
    /**
     * 0 is only the default; the real plan id has to be set before the request is sent.
     */
    public long tripPlanId = 0L;
    public String name = null;
    public boolean isVisible = false;
}
