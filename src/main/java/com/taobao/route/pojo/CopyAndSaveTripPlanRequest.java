package com.taobao.route.pojo;

import mtopsdk.mtop.domain.IMTOPDataObject;

/**
 * Request object for copying a saved trip plan, identified by tripPlanId, to a new start date
 * given as a long; no session is needed.
 */
public class CopyAndSaveTripPlanRequest implements IMTOPDataObject {
    public String API_NAME = "mtop.alibaba.da.aitrip.TripPlanService.copyAndSaveTripPlan";
    public String VERSION = "1.0";
    public boolean NEED_ECODE = false;
    public boolean NEED_SESSION = false;
    public long newStartDate = 0L;
    public String authInfo = null;
    public long tripPlanId = 0L;
}
