/* Stand-in for the AMap 2D map SDK (com.amap.api.maps2d): a plain view that keeps the markers, polylines and camera it is given. */
package com.amap.api.maps2d.model;

import android.graphics.Bitmap;

public class BitmapDescriptor {

    private final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
