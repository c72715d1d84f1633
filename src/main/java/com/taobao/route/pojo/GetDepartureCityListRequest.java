package com.taobao.route.pojo;

import mtopsdk.mtop.domain.IMTOPDataObject;

/**
 * Request object for a page of departure cities near a coordinate, paged by offset and limit; all
 * numeric fields default to 0.
 */
public class GetDepartureCityListRequest implements IMTOPDataObject {
    public String API_NAME = "mtop.alibaba.da.aitrip.CityService.getDepartureCityList";
    public String VERSION = "1.0";
    public boolean NEED_ECODE = false;
    public boolean NEED_SESSION = false;
    public long limit = 0L;
    public double longitude = 0.0D;
    public double latitude = 0.0D;
    public long offset = 0L;
}
