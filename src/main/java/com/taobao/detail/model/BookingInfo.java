/*
 * Plain data holder for one booking option; all its state is in public fields and it has no
 * methods.
 */
package com.taobao.detail.model;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class BookingInfo implements IMTOPDataObject {
    public String siteName;
    public float price;
    public boolean isBooking;
    public String ownerId;
    public String bookingUrl;
}
