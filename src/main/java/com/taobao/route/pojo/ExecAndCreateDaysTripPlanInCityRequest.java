package com.taobao.route.pojo;

import mtopsdk.mtop.domain.IMTOPDataObject;

/**
 * Request object for creating an in-city daily plan for a given city.
 */
public class ExecAndCreateDaysTripPlanInCityRequest implements IMTOPDataObject {
    public String API_NAME = "mtop.alibaba.da.aitrip.TripPlanService.execAndCreateDaysTripPlanInCity";
    public String VERSION = "1.0";
    public boolean NEED_ECODE = false;
    public String cityId;
    public String inCityPara;

    public ExecAndCreateDaysTripPlanInCityRequest(String cityId, String... planParams) {
        this.cityId = cityId;

        // Only the first optional parameter is kept and any extra ones are ignored; with none
        // passed, inCityPara stays null.
        if (planParams.length > 0)
            this.inCityPara = planParams[0];
    }
}
