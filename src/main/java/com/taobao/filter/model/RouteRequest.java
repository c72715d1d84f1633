/*
 * Paged trip-plan search request with JSON sort rules and list filters. SortAndFilterFragment
 * replaces sortRuleList on every pick and passes this object to RouteFilterFragment.applyFilters
 * along with the chosen filter values.
 */
package com.taobao.filter.model;

import com.google.gson.JsonObject;

import java.util.List;

public class RouteRequest extends PageRequest {

    public List<JsonObject> sortRuleList;

    public List<String> cityList;

    public List<String> tripThemeIdList;

    public List<String> goodLevelList;

    public List<String> lunarHolidayList;

    public String API_NAME = "mtop.alibaba.da.aitrip.TripPlanSearchService.searchTripPlan";

    public String VERSION = "1.0";

    public boolean NEED_ECODE = false;

    public String tripPlanDaysType;


}
