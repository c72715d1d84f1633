/*
 * Receives a tapped map coordinate and the view that was clicked.
 */
package com.taobao.common.ui.widget.map;

import android.view.View;

import com.amap.api.maps2d.model.LatLng;

public interface MapClickCallback {
    void onPointClicked(LatLng latLng, View mapView);
}
