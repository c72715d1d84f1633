/*
 * Full city record with ids, several name forms, location, visit advice and description, where
 * latitude and longitude are strings rather than the doubles used in HotTouristCityListItem, so
 * numeric use needs parsing.
 */
package com.taobao.common.model;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class CityResponse implements IMTOPDataObject {
    public long id;
    public String cityName;
    public String cityNamePinyin;
    public String cityNameEnglish;
    public String recommendVisitMonth;
    public String recommendVisitMonths;
    public String continentName;
    public String countryName;
    public long countryId;
    public String officialLanguage;
    public String timezone;
    public String latitude;
    public String longitude;
    public int recommendVisitDays;
    public String tags;
    public String starLevel;
    public String visitRatio;
    public String thumbnailUrl;
    public String briefDescription;
}
