package com.taobao.route.pojo;

import mtopsdk.mtop.domain.IMTOPDataObject;

/**
 * Request object for fetching booking info for hotels and tickets, whose ids are each passed as a
 * single string.
 */
public class GetBookingInfosRequest implements IMTOPDataObject {
    public String API_NAME = "mtop.alibaba.da.aitrip.BookingService.getBookingInfos";
    public String VERSION = "1.0";
    public boolean NEED_ECODE = false;
    public boolean NEED_SESSION = false;
    public String authInfo = null;
    public String hotelIds = null;
    public String ticketIds = null;
}
