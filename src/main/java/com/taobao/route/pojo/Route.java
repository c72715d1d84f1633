/*
 * One stop on an in-city route: a POI with its type, name, image and coordinates, and its times as
 * long values and as local strings. It also records the minutes spent and the TransPlan that goes
 * with the stop. Equality and hash use only poiId and poiName.
 */
package com.taobao.route.pojo;

import com.taobao.common.enums.InCityRouteDesc;
import com.taobao.common.enums.InCityRouteType;
import com.taobao.common.enums.POIType;

import mtopsdk.mtop.domain.IMTOPDataObject;

/**
 * In city route info item.
 */
public class Route implements IMTOPDataObject {

    public InCityRouteType routeType = null;

    public InCityRouteDesc routeDesc = null;

    public String poiId = null;

    public String poiName = null;

    public String poiEnName = null;

    /**
     * Special notice.
     */
    public String poiDesc = null;

    public POIType poiType = null;

    public String poiImgUrl = null;

    /**
     * Coordinates default to 0 until set.
     */
    public double latitude = 0;

    public double longitude = 0;

    public long startTime = 0;

    /**
     * Local start time.
     */
    public String startTimeLocal = null;

    public long endTime = 0;

    /**
     * Local end time.
     */
    public String endTimeLocal = null;

    /**
     * 耗时:分钟
     */
    public double spendTime = 0;

    public TransPlan transPlan = null;

    /**
     * Two stops with the same poiId and poiName are equal even when their times, coordinates or
     * transPlan differ, so the same POI at two times compares equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Route route = (Route) o;

        if (poiId != null ? !poiId.equals(route.poiId) : route.poiId != null) return false;
        return !(poiName != null ? !poiName.equals(route.poiName) : route.poiName != null);

    }

    /**
     * Example: poiId "a" and poiName "b" give 31 * 97 + 98 = 3105, and a null field counts as 0.
     */
    @Override
    public int hashCode() {
        int result = poiId != null ? poiId.hashCode() : 0;
        result = 31 * result + (poiName != null ? poiName.hashCode() : 0);
        return result;
    }
}
