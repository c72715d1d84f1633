/*
 * City record used in lists and in search-history events. Its identity is only the pair id and
 * cityName. Coordinates, descriptions and the isPreChoosed and isChecked flags are ignored by
 * equals and hashCode, so two items differing only in selection state count as equal in sets and
 * lists.
 */
package com.taobao.common.model;

import mtopsdk.mtop.domain.IMTOPDataObject;

/**
 * 城市信息
 *
 */
public class HotTouristCityListItem implements IMTOPDataObject {
    public String id;
    public String cityName;
    public String cityNamePinyin;
    public String cityNameEnglish;
    public double latitude;
    public double longitude;

    public String briefDescription;
    public String tags;
    public String thumbnailUrl;
    public int recommendVisitDays;
    public String recommendVisitMonths;
    public String starLevel;
    public String visitRatio;
    public String countryId;
    public String countryName;
    public String continentId;
    public String officialLanguage;
    public int planningCount;

    public boolean isPreChoosed;
    public boolean isChecked;

    private String symbol;//	货币符号
    private String timezone;//	时区
    private String livingCost;//	生活成本
    private String religion;//	宗教
    private String drawback;//	注意事项
    private String langHelp;
    private String power;//	电源指标

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        HotTouristCityListItem that = (HotTouristCityListItem) o;

        // Requires a non-null id and cityName on this object: a null here throws
        // NullPointerException, while nulls in that only make the comparison false.
        if (!id.equals(that.id)) {
            return false;
        }
        return cityName.equals(that.cityName);

    }

    @Override
    public int hashCode() {
        // Hashes the same two fields as equals, so equal items hash alike; id "1" and cityName "A"
        // give 31*49+65 = 1584.
        int result = id.hashCode();
        result = 31 * result + cityName.hashCode();
        return result;
    }
}
