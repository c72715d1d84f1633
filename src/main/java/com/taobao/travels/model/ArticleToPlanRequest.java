/*
 * Request for the articleToTripPlan mtop API, version 1.0 with NEED_ECODE set, combining an
 * article id, a region id and a city POI list string.
 */
package com.taobao.travels.model;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class ArticleToPlanRequest implements IMTOPDataObject {
    public String API_NAME = "mtop.alibaba.da.aitrip.TripPlanService.articleToTripPlan";
    public String VERSION  = "1.0";
    public boolean NEED_ECODE = true;
    public String articleId;
    public String articleCityPOIList;
    public long   firstLevelRegionId;

    /**
     * Parameter order differs from field order: region comes second and cityList third.
     */
    public ArticleToPlanRequest(String id, long region, String cityList) {
        articleId = id;
        firstLevelRegionId = region;
        articleCityPOIList = cityList;
    }
}
