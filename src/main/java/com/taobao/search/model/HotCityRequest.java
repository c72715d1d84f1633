/*
 * Request for the hot destination city list; offset 0 with limit 6 asks for the first six entries.
 */
package com.taobao.search.model;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class HotCityRequest implements IMTOPDataObject {
    public String API_NAME = "mtop.alibaba.da.aitrip.CityService.getHotDestCityList";
    public String VERSION = "1.0";
    public boolean NEED_ECODE = false;
    public int offset = 0;
    public int limit = 6;
}
