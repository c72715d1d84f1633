/*
 * Data holder for a city with location, country, visit statistics and recommended visit period,
 * all in public fields with no logic; unlike HotCity, its coordinates and star level are numeric.
 */
package com.taobao.search.model;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class CityResponse implements IMTOPDataObject {
    public float starLevel;
    public int recommendVisitDays;
    public String cityName;
    public double latitude;
    public String cityNameEnglish;
    public String timezone;
    public String countryName;
    public double longitude;
    public long countryId;
    public String thumbnailUrl;
    public String recommendVisitMonth;
    public int visitedCount;
    public String recommendVisitMonths;
    public int planningCount;
    public long id;
    public float visitRatio;
    public String tags;
    public String continentId;
    public String cityNamePinyin;
}
