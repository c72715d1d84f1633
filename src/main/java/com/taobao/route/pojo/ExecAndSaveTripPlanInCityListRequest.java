package com.taobao.route.pojo;

import mtopsdk.mtop.domain.IMTOPDataObject;

/**
 * Request object for running and saving several in-city plans of one trip plan; unlike the
 * parameter class, the in-city ids are sent as one string.
 */
public class ExecAndSaveTripPlanInCityListRequest implements IMTOPDataObject {
    public String API_NAME = "mtop.alibaba.da.aitrip.TripPlanService.execAndSaveTripPlanInCityList";
    public String VERSION = "1.0";
    public boolean NEED_ECODE = false;
    public boolean NEED_SESSION = false;
    public String authInfo = null;
    public String tripPlanInCityIds;
    public long tripPlanId = 0L;
}
