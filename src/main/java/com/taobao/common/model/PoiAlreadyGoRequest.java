/*
 * Request naming the POI service's visited-status update API; it has the same cnt, cityId, poiId
 * and poiType fields as PoiWantGoRequest.
 */
package com.taobao.common.model;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class PoiAlreadyGoRequest implements IMTOPDataObject {
    public String API_NAME = "mtop.alibaba.da.aitrip.POIService.updateWithVistedStatus";
    public String VERSION = "1.0";
    public boolean NEED_ECODE = true;

    public int cnt;
    public String cityId;
    public String poiId;
    public String poiType;
}
