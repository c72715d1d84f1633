/*
 * Request for one hotel by id. The constructor sets hotelId, while the API name, version and
 * NEED_ECODE are fixed by their field initialisers.
 */
package com.taobao.filter.model;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class HotelDetailRequest implements IMTOPDataObject {
    public String hotelId;

    public HotelDetailRequest(String id) {
        this.hotelId = id;
    }

    public String API_NAME = "mtop.alibaba.da.aitrip.HotelService.getHotelById";

    public String VERSION = "1.0";

    public boolean NEED_ECODE = false;
}
