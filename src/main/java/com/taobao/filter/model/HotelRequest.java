/*
 * Paged hotel search request that adds a city id, region and hotel-type id lists and JSON sort
 * rules to the query word, offset and limit of PageRequest.
 */
package com.taobao.filter.model;

import com.google.gson.JsonObject;

import java.util.List;

public class HotelRequest extends PageRequest {
	public List<JsonObject> sortRuleList;
	public List<String> regionIdList;

	public String API_NAME = "mtop.alibaba.da.aitrip.HotelSearchService.searchHotel";

	public String VERSION = "1.0";

	public boolean NEED_ECODE = false;
	public String cityId;
	public List<String> hotelTypeList;
}
