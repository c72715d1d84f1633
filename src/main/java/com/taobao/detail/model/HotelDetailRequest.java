/*
 * Request for one hotel: API_NAME, VERSION and NEED_ECODE are per-instance fields with fixed
 * starting values, and the constructor sets only hotelId.
 */
package com.taobao.detail.model;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class HotelDetailRequest implements IMTOPDataObject {
    public String API_NAME = "mtop.alibaba.da.aitrip.HotelService.getHotelById";

    public String VERSION = "1.0";
    public boolean NEED_ECODE = false;
    public String hotelId;

    public HotelDetailRequest(String hotelId) {
        this.hotelId = hotelId;
    }
}
