package com.taobao.person.model;

import mtopsdk.mtop.domain.IMTOPDataObject;

/**
 * Asks for the user's marked POIs in one city.
 */
public class MyDestPoiRequest implements IMTOPDataObject {
    public String API_NAME = "mtop.alibaba.da.aitrip.POIService.getMyPoiListByCityId";
    public String VERSION = "1.0";
    public boolean NEED_ECODE = true;

    public String cityId;
}
