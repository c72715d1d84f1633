/*
 * Hotel search result item with location, rating, price and service fields. Here score is kept as
 * a string, unlike the float score in HotelDetail.
 */
package com.taobao.filter.model;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class Hotel implements IMTOPDataObject {
   public String id;
   public String name;
   public String enName;
   public String cityId;
   public String cityName;
   public String regionId;
   public String regionName;
   public String address;
   public double latitude;
   public double longitude;
   public String thumbnailUrl;
   public String score;
   public int starLevel;
   public String hotelType;
   public float price;
   public String[] hotelExtraService;
   public String tagsStr;
   public boolean isSelect;
}
