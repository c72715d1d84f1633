/*
 * Paged point-of-interest search request that adds a city id, POI type, category list and JSON
 * sort rules to PageRequest.
 */
package com.taobao.filter.model;

import com.google.gson.JsonObject;

import java.util.List;

public class PoiRequest extends PageRequest {
    public List<String> categoryList;
    public List<JsonObject> sortRuleList;

    public String API_NAME = "mtop.alibaba.da.aitrip.POISearchService.searchPOI";

    public String VERSION = "1.0";

    public boolean NEED_ECODE = false;
    public String cityId;

    public String poiType;
}
