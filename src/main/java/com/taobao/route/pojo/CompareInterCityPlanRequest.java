package com.taobao.route.pojo;

import mtopsdk.mtop.domain.IMTOPDataObject;

/**
 * Request object for the inter-city plan comparison call, carrying the two plans to compare as
 * strings in firstPlan and secondPlan.
 */
public class CompareInterCityPlanRequest implements IMTOPDataObject {
    public String API_NAME = "mtop.alibaba.da.aitrip.TripPlanService.compareInterCityPlan";
    public String VERSION = "1.0";
    public boolean NEED_ECODE = false;
    public boolean NEED_SESSION = false;
    public String firstPlan = null;
    public String secondPlan = null;
}
