/*
 * Request object for the article-to-trip-plan call, with a region id, auth info and the article's
 * city POI list as one string.
 */
package com.taobao.route.pojo;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class ArticleToTripPlanRequest implements IMTOPDataObject {
    public String API_NAME = "mtop.alibaba.da.aitrip.TripPlanService.articleToTripPlan";
    public String VERSION = "1.0";
    public boolean NEED_ECODE = false;
    public boolean NEED_SESSION = false;
    public long firstLevelRegionId = 0L;
    public String authInfo = null;
    public String articleCityPOIList = null;
}
