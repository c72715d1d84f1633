package com.taobao.route.pojo;

import mtopsdk.mtop.domain.IMTOPDataObject;

/**
 * Request object for deleting the trip plan with the given tripPlanId, sent with auth info; no
 * session is needed.
 */
public class DeleteTripPlanRequest implements IMTOPDataObject {
    public String API_NAME = "mtop.alibaba.da.aitrip.TripPlanService.deleteTripPlan";
    public String VERSION = "1.0";
    public boolean NEED_ECODE = false;
    public boolean NEED_SESSION = false;
    public String authInfo = null;
    public long tripPlanId = 0L;
}
