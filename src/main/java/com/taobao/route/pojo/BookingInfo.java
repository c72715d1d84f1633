package com.taobao.route.pojo;

import mtopsdk.mtop.domain.IMTOPDataObject;

/**
 * Booking data for a place: whether it is bookable, its booking link, site, owner, text and price.
 */
public class BookingInfo implements IMTOPDataObject {
    public boolean isBooking;
    public String bookingUrl;
    public String siteName;
    public String ownerId;
    public String bookingInfo;
    public double price;
}
