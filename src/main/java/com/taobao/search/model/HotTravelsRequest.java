/*
 * Request with the same API_NAME as HotCityRequest plus a queryWord; it asks for the first six
 * entries.
 */
package com.taobao.search.model;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class HotTravelsRequest implements IMTOPDataObject {
    public String API_NAME = "mtop.alibaba.da.aitrip.CityService.getHotDestCityList";
    public String VERSION = "1.0";
    public boolean NEED_ECODE = false;
    public String queryWord;
    public int offset = 0;
    public int limit = 6;
}
