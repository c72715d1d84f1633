/*
 * Request for destination cities whose name starts with a prefix, paged by offset and limit.
 */
package com.taobao.search.model;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class PrefixMatchRequest implements IMTOPDataObject {
    public String API_NAME = "mtop.alibaba.da.aitrip.CityMatchService.prefixMatchDestCityList";
    public String VERSION = "1.0";
    public boolean NEED_ECODE = false;
    public int offset;
    public String namePrefix;
    public int limit;

    public PrefixMatchRequest(int startPosition, String key, int pageSize) {
        offset = startPosition;
        namePrefix = key;
        limit = pageSize;
    }

    /**
     * Leaves offset and limit at 0 and namePrefix null until the caller sets them.
     */
    public PrefixMatchRequest() {

    }
}
