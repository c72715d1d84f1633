/*
 * Request for a trip plan search by query word; by default it asks for 20 entries from offset 0.
 */
package com.taobao.search.model;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class TripPlanRequest implements IMTOPDataObject {
    public String API_NAME = "mtop.alibaba.da.aitrip.TripPlanSearchService.searchTripPlan";
    public String VERSION = "1.0";
    public boolean NEED_ECODE = false;
    public String queryWord;
    public int offset = 0;
    public int limit = 20;

    /**
     * The first argument replaces the default limit of 20 and the second replaces the offset.
     */
    public TripPlanRequest(int pageIndex, int startPosition, String key) {
        limit = pageIndex;
        offset = startPosition;
        queryWord = key;
    }

    public TripPlanRequest() {

    }
}
