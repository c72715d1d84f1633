/*
 * Adapts the map library's click listener to MapClickCallback, forwarding each tapped point
 * together with the owning BriefMapView.
 */
package com.taobao.common.ui.widget.map;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.model.LatLng;
import com.pnf.dex2jar0;

class MapClickAdapter implements AMap.OnMapClickListener{

    final BriefMapView mapView;
    final MapClickCallback listener;

    MapClickAdapter(BriefMapView view, MapClickCallback callback){
        mapView = view;
        listener = callback;
    }

    @Override
    public void onMapClick(LatLng latLng) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        // A null callback turns each click into a no-op instead of a failure.
        if (listener != null){
            listener.onPointClicked(latLng, mapView);
        }
    }
}
