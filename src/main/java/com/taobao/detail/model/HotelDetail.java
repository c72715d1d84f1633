/*
 * Plain data holder for a hotel's details, with no methods; every value is a public field set from
 * outside.
 */
package com.taobao.detail.model;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class HotelDetail implements IMTOPDataObject {
    public String id;
    public String thumbnailUrl;
    public String name;
    public int starLevel;
    public String enName;
    public String address;
    public float score;
    public int commentCount;
    public double longitude;
    public double latitude;
    public String checkinPolicy;
    public String checkoutPolicy;
    public String supportLanguages;
    public String hotelType;

    public float cleanScore;
    public float comfortScore;
    public float serveScore;
    public float positionScore;

    /**
     * These arrays have no initializer and stay null until set; TagAdapter, which takes a
     * String[], treats a null array as empty.
     */
    public String[] goodTags;
    public String[] badTags;

    public BookingInfo[] bookingInfos;
    public String cityId;
    public float price;
    public String[] hotelExtraService;
}
