package com.taobao.route.pojo;

import mtopsdk.mtop.domain.IMTOPDataObject;

/**
 * Request object for creating an in-city daily plan from a city id, an in-city parameter string
 * and a day count; playDays defaults to 0.
 */
public class ExecAndCreateDaysTripPlanInCityWithParameterRequest implements IMTOPDataObject {
    public String API_NAME = "mtop.alibaba.da.aitrip.TripPlanService.execAndCreateDaysTripPlanInCityWithParameter";
    public String VERSION = "1.0";
    public boolean NEED_ECODE = false;
    public boolean NEED_SESSION = false;
    public String cityId = null;
    public String authInfo = null;
    public String inCityPara = null;
    public long playDays = 0L;
}
