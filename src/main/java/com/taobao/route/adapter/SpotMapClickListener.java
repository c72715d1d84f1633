/*
 * Opens the route map screen with the holder's bound locations whenever a map point is tapped.
 * Nothing happens until the holder has bound a non-empty list.
 */
package com.taobao.route.adapter;

import android.view.View;

import com.amap.api.maps2d.model.LatLng;
import com.taobao.common.ui.widget.map.MapClickCallback;
import com.taobao.route.activity.RouteMapInfoActivity;

class SpotMapClickListener implements MapClickCallback {

    final SpotMapViewHolder holder;
    SpotMapClickListener(SpotMapViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onPointClicked(LatLng latLng, View clickedView) {
        if (holder.mapInfos != null && !holder.mapInfos.isEmpty()) {
            RouteMapInfoActivity.launch(clickedView.getContext(), holder.mapInfos);
        }
    }
}
