package com.taobao.base.location;

/**
 * One location fix with its address parts, as LocationClient reports it.
 */
public class LocationInfo {
    public double latitude;
    public double longitude;
    public float accuracy;
    public String adCode;
    public String address;
    public String city;
    public String cityCode;
    public String country;
    public String district;
    public String province;

    @Override
    public String toString() {
        return "LocationInfo{latitude=" + latitude + ", longitude=" + longitude + ", city=" + city + ", province=" + province + "}";
    }
}
