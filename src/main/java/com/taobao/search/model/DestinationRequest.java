/*
 * Request parameters for a destination city search by query word, paged by offset and limit.
 */
package com.taobao.search.model;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class DestinationRequest implements IMTOPDataObject {
    public String queryWord;
    public int offset;
    public int limit;
    public String API_NAME = "mtop.alibaba.da.aitrip.CitySearchService.searchDestCity";
    public String VERSION = "1.0";
    public boolean NEED_ECODE = false;
    /**
     * JSON sort rule asking for results ordered by visited_count, highest first.
     */
    public String sortRuleList = "[{\"sortField\":\"visited_count\",\"sortOrder\":\"desc\"}]";
}
