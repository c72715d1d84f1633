/*
 * Data object for one booking option: the site name, whether it is bookable, its price and the
 * booking link.
 */
package com.taobao.filter.model;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class BookingInfosItem implements IMTOPDataObject {

    public String ownerId;

    public String siteName;

    public boolean isBooking;

    public float price;

    public String bookingUrl;
}
