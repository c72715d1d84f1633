/*
 * Paged inter-city transport search request with start and end city ids, JSON sort rules, a
 * direct-trip filter, and a start-time range given as left and right local-time strings.
 */
package com.taobao.filter.model;

import com.google.gson.JsonObject;

import java.util.List;

public class TransportRequest extends PageRequest {

    public String startCityId;

    public String endCityId;

    public List<JsonObject> sortRuleList;

    /**
     * It is a boxed Boolean, so it can be left null as well as set to true or false.
     */
    public Boolean isDirect;

    public String startLocalTimeRangeLeft;

    public String startLocalTimeRangeRight;

    public String API_NAME = "mtop.alibaba.da.aitrip.InterCityTransportSearchService.searchInterCityTransport";

    public String VERSION = "1.0";

    public boolean NEED_ECODE = false;


}
