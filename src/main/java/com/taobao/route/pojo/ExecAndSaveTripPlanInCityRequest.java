package com.taobao.route.pojo;

import mtopsdk.mtop.domain.IMTOPDataObject;

/**
 * Request object for running and saving one in-city plan, given its id, its parameter as a string
 * and auth info; no session is needed.
 */
public class ExecAndSaveTripPlanInCityRequest implements IMTOPDataObject {
    public String API_NAME = "mtop.alibaba.da.aitrip.TripPlanService.execAndSaveTripPlanInCity";
    public String VERSION = "1.0";
    public boolean NEED_ECODE = false;
    public boolean NEED_SESSION = false;
    public String authInfo = null;
    public String tripPlanInCityParameter = null;
    public long tripPlanInCityId = 0L;
}
