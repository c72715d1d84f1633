/*
 * Static helpers that turn MapInfo entries into LatLng points and convert points from the GOOGLE
 * coordinate type for drawing.
 */
package com.taobao.common.ui.widget.map;

import android.support.annotation.NonNull;

import com.amap.api.maps2d.CoordinateConverter;
import com.amap.api.maps2d.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class MapCoordinates {

    /**
     * A new converter is built on each call; the input is treated as a GOOGLE-type coordinate and
     * the converter's result is returned.
     */
    public static LatLng convertCoordinate(final LatLng sourceLatLng){
        CoordinateConverter converter = new CoordinateConverter();
        converter.from(CoordinateConverter.CoordType.GOOGLE);
        converter.coord(sourceLatLng);
        return converter.convert();
    }

    public static List<LatLng> toLatLngList(@NonNull List<MapInfo> mapInfoList){
        final List<LatLng> latLngList = new ArrayList<>();
        // An empty input gives a new empty list, never null.
        if (!mapInfoList.isEmpty()){
            for (MapInfo latlng : mapInfoList){
                latLngList.add(new LatLng(latlng.latitude, latlng.longitude));
            }
        }
        return latLngList;
    }
}
