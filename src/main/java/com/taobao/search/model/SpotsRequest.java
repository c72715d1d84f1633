/*
 * Request for a point-of-interest search by query word, defaulting to the SCENIC_AREA type.
 */
package com.taobao.search.model;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class SpotsRequest implements IMTOPDataObject {
    public String API_NAME = "mtop.alibaba.da.aitrip.POISearchService.searchPOI";
    public String VERSION = "1.0";
    public boolean NEED_ECODE = false;
    public String queryWord;
    public String poiType = "SCENIC_AREA";
    public int offset = 0;
    public int limit;

    /**
     * The second argument is stored as limit, and type replaces the SCENIC_AREA default even when
     * it is null.
     */
    public SpotsRequest(int startPosition, int pageIndex, String key, String type) {
        offset = startPosition;
        limit = pageIndex;
        queryWord = key;
        poiType = type;
    }

    public SpotsRequest() {

    }
}
