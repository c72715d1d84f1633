/*
 * Request for a city brief looked up by coordinates; the constructor takes latitude before
 * longitude, so swapped arguments query another place, and authInfo is set separately.
 */
package com.taobao.common.model;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class CityBriefRequest implements IMTOPDataObject {
    public String API_NAME = "mtop.alibaba.da.aitrip.DestinationService.getCityBriefByLongitude";
    public String VERSION = "1.0";
    public boolean NEED_ECODE = false;

    public double latitude;// 纬度
    public double longitude;// 经度

    public CityBriefRequest(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public String authInfo;
}
