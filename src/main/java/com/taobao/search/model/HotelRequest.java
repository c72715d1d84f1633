/*
 * Request for a hotel search inside one city by query word.
 */
package com.taobao.search.model;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class HotelRequest implements IMTOPDataObject {
    public String API_NAME = "mtop.alibaba.da.aitrip.HotelSearchService.searchHotel";
    public String VERSION = "1.0";
    public boolean NEED_ECODE = false;

    public String cityId;
    public String queryWord;
    public int limit;
    public int offset;

    /**
     * targetId becomes cityId, key the query word, pageSize the limit and pageIndex the offset, so
     * the last argument is sent as offset.
     */
    public HotelRequest(String targetId, String key, int pageSize, int pageIndex) {
        this.cityId = targetId;
        this.queryWord = key;
        this.limit = pageSize;
        this.offset = pageIndex;
    }
}
