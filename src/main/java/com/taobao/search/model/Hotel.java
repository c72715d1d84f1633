/*
 * Data holder for a hotel search result: coordinates, price and score are floats, the id is a
 * string while cityId is a long, and extra services come as a string array.
 */
package com.taobao.search.model;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class Hotel implements IMTOPDataObject {
    public String address;
    public float longitude;
    public String name;
    public int starLevel;
    public String enName;
    public long cityId;
    public float latitude;
    public String thumbnailUrl;
    public String[] hotelExtraService;
    public float price;
    public String tagsStr;
    public String cityName;
    public String regionId;
    public float score;
    public String regionName;
    public String id;
}
