/*
 * Request for hot points of interest, narrowed by cityId and poiType; both are strings and start
 * null.
 */
package com.taobao.search.model;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class HotPoiRequest implements IMTOPDataObject {
    public String API_NAME = "mtop.alibaba.da.aitrip.POIService.getHotPoiList";
    public String VERSION = "1.0";
    public boolean NEED_ECODE = false;
    public String cityId;
    public String poiType;
}
