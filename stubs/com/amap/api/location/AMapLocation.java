package com.amap.api.location;

/**
 * Stand-in for the location SDK's fix: a position with its address parts, or an error code and
 * text (code 0 means success).
 */
public class AMapLocation {
    double latitude;
    double longitude;
    float accuracy;
    String city;
    int errorCode;
    String errorInfo;

    public double getLatitude() { return latitude; }
    public double getLongitude() { return longitude; }
    public float getAccuracy() { return accuracy; }
    public String getCity() { return city; }
    public String getAdCode() { return null; }
    public String getAddress() { return null; }
    public String getCountry() { return null; }
    public String getDistrict() { return null; }
    public String getCityCode() { return null; }
    public String getProvince() { return null; }
    public int getErrorCode() { return errorCode; }
    public String getErrorInfo() { return errorInfo; }

    @Override
    public String toString() {
        return "latitude=" + latitude + "#longitude=" + longitude + "#city=" + city + "#errorCode=" + errorCode;
    }
}
