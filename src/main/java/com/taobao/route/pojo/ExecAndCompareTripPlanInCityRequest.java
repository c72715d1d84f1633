package com.taobao.route.pojo;

import mtopsdk.mtop.domain.IMTOPDataObject;

/**
 * Request object for the run-and-compare call on an in-city plan, carrying the plan parameter as a
 * string, auth info and the in-city plan id.
 */
public class ExecAndCompareTripPlanInCityRequest implements IMTOPDataObject {
    public String API_NAME = "mtop.alibaba.da.aitrip.TripPlanService.execAndCompareTripPlanInCity";
    public String VERSION = "1.0";
    public boolean NEED_ECODE = false;
    public boolean NEED_SESSION = false;
    public String tripPlanParameter = null;
    public String authInfo = null;
    public long tripPlanInCityId = 0L;
}
