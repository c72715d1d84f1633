/*
 * Request for the hot tourist city list, paged from offset 0 with a limit of six entries.
 */
package com.taobao.search.model;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class HotRouteRequest implements IMTOPDataObject {
    public String API_NAME = "mtop.alibaba.da.aitrip.CityService.getHotTouristCityList";
    public String VERSION = "1.0";
    public boolean NEED_ECODE = false;
    public int offset = 0;
    public int limit = 6;

}
