/* Stand-in for the AMap 2D map SDK (com.amap.api.maps2d): a plain view that keeps the markers, polylines and camera it is given. */
package com.amap.api.maps2d;

import com.amap.api.maps2d.model.LatLng;

/**
 * Converts a coordinate to the map's system. Google's map coordinates in China are already in the
 * map's system, so they come back unchanged.
 */
public class CoordinateConverter {

    public enum CoordType {
        GOOGLE
    }

    private LatLng source;

    public CoordinateConverter from(CoordType type) {
        return this;
    }

    public CoordinateConverter coord(LatLng latLng) {
        source = latLng;
        return this;
    }

    public LatLng convert() {
        return source;
    }
}
