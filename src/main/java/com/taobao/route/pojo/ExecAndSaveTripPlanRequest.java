package com.taobao.route.pojo;

import mtopsdk.mtop.domain.IMTOPDataObject;

/**
 * Request object for running and saving a whole trip plan from a single parameter string.
 */
public class ExecAndSaveTripPlanRequest implements IMTOPDataObject {
    public String API_NAME = "mtop.alibaba.da.aitrip.TripPlanService.execAndSaveTripPlan";
    public String VERSION = "1.0";
    public boolean NEED_ECODE = false;
    public String tripPlanParameter = null;
}
