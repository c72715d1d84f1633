/*
 * Copies a HotelDetail into a new Hotel field by field and marks the result as selected; the input
 * must not be null.
 */
package com.taobao.filter.convert;

import com.taobao.filter.model.Hotel;
import com.taobao.filter.model.HotelDetail;

public class HotelConverter {
    public static Hotel toHotel(HotelDetail hd) {
        Hotel hotel = new Hotel();
        hotel.id = hd.id;
        hotel.name = hd.name;
        hotel.enName = hd.enName;
        hotel.latitude = hd.latitude;
        hotel.longitude = hd.longitude;
        hotel.cityId = hd.cityId;
        hotel.address = hd.address;
        // String concatenation turns the score into text, so a score of 4.5 becomes "4.5".
        hotel.score = ""+hd.score;
        hotel.thumbnailUrl = hd.thumbnailUrl;
        hotel.starLevel = hd.starLevel;
        hotel.price = hd.price;
        hotel.hotelType = hd.hotelType;
        hotel.hotelExtraService = hd.hotelExtraService;
        hotel.isSelect = true;
        return hotel;
    }
}
