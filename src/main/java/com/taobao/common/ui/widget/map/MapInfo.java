/*
 * Data object for one map location. Equality and hash use only latitude, longitude and cityName,
 * so thumbnailUrl, detail, drawableId and type are ignored when comparing or hashing.
 */
package com.taobao.common.ui.widget.map;

import com.pnf.dex2jar0;
import com.taobao.common.enums.InCityRouteType;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class MapInfo implements IMTOPDataObject{

    public String thumbnailUrl;
    public String detail;
    public String cityName;

    public int drawableId;
    public InCityRouteType type;

    public double latitude = 0d;
    public double longitude = 0d;

    @Override
    public boolean equals(Object o) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        MapInfo info = (MapInfo) o;

        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike the ==
        // operator.
        if (Double.compare(info.latitude, latitude) != 0) return false;
        if (Double.compare(info.longitude, longitude) != 0) return false;
        return cityName != null ? cityName.equals(info.cityName) : info.cityName == null;

    }

    @Override
    public int hashCode() {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        int result;
        long temp;
        result = cityName != null ? cityName.hashCode() : 0;
        temp = Double.doubleToLongBits(latitude);
        // Folds the 64-bit pattern of each double into 32 bits by XOR of its two halves, then
        // mixes it in with multiplier 31. This keeps the hash consistent with equals.
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(longitude);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        return result;
    }
}
