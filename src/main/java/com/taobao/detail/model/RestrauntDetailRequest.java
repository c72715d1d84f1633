/*
 * Request holding API_NAME, VERSION and NEED_ECODE as per-instance fields with fixed starting
 * values; the constructor sets only poiId.
 */
package com.taobao.detail.model;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class RestrauntDetailRequest implements IMTOPDataObject {
    public String API_NAME = "mtop.alibaba.da.aitrip.POIService.getRestraunt";

    public String VERSION = "1.0";
    public boolean NEED_ECODE = false;
    public String poiId;

    public RestrauntDetailRequest(String poiId) {
        this.poiId = poiId;
    }
}
