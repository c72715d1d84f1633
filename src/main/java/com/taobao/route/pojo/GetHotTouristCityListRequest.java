package com.taobao.route.pojo;

import mtopsdk.mtop.domain.IMTOPDataObject;

/**
 * Request object for a page of hot tourist cities, filtered by level-1 and level-2 tag ids and
 * paged by offset and limit.
 */
public class GetHotTouristCityListRequest implements IMTOPDataObject {
    public String API_NAME = "mtop.alibaba.da.aitrip.CityService.getHotTouristCityList";
    public String VERSION = "1.0";
    public boolean NEED_ECODE = false;
    public boolean NEED_SESSION = false;
    public long limit = 0L;
    public long level2HieTagId = 0L;
    public String authInfo = null;
    public long offset = 0L;
    public long level1HieTagId = 0L;
}
