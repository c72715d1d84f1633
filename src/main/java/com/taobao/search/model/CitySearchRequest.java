/*
 * Request parameters for a tourist-city prefix match; the remote call is named by API_NAME and
 * VERSION.
 */
package com.taobao.search.model;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class CitySearchRequest implements IMTOPDataObject {
    public String namePrefix;
    public int level1HieTagId;
    public int limit;
    public int offset;
    public String API_NAME = "mtop.alibaba.da.aitrip.CityMatchService.prefixMatchTouristCityList";
    public String VERSION = "1.0";
    public boolean NEED_ECODE = false;

    /**
     * Arguments map by position: key to namePrefix, startPosition to level1HieTagId, pageSize to
     * limit and pageIndex to offset.
     */
    public CitySearchRequest(String key, int startPosition, int pageIndex, int pageSize) {
        this.namePrefix = key;
        this.level1HieTagId = startPosition;
        this.limit = pageSize;
        this.offset = pageIndex;
    }
}
