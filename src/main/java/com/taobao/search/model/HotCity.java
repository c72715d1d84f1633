/*
 * Data holder for a hot destination city. Coordinates, star level and visit ratio are strings
 * here, not numbers as in CityResponse, so callers must parse them before any arithmetic.
 */
package com.taobao.search.model;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class HotCity implements IMTOPDataObject {
    public String cityNameEnglish;
    public String longitude;
    public long countryId;
    public String officialLanguage;
    public String cityName;
    public String visitRatio;
    public String briefDescription;
    public String recommendVisitMonth;
    public String starLevel;
    public String thumbnailUrl;
    public String continentName;
    public String recommendVisitMonths;
    public String timezone;
    public long id;
    public int recommendVisitDays;
    public String latitude;
    public String countryName;
    public String tags;
    public String cityNamePinyin;
}
