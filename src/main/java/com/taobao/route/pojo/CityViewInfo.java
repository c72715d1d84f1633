package com.taobao.route.pojo;

import mtopsdk.mtop.domain.IMTOPDataObject;

/**
 * Display data for one city: id, coordinates, name, an integer want-to ratio and a date string.
 */
public class CityViewInfo implements IMTOPDataObject {
    public String id;
    public double longitude, latitude;
    public String cityName;
    public int wantToRatio;
    public String date;
}
