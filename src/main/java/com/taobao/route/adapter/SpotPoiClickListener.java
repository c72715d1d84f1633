/*
 * Opens the detail page for the tapped stop, but only for scenic, restaurant and shopping stops;
 * other types and an unbound holder ignore the tap.
 */
package com.taobao.route.adapter;

import android.view.View;

import com.taobao.common.enums.InCityRouteType;
import com.taobao.route.biz.RouteNavigator;

class SpotPoiClickListener implements View.OnClickListener {
    final SpotDetailViewHolder holder;
    final SpotDetailAdapter owner;

    SpotPoiClickListener(SpotDetailViewHolder holder, SpotDetailAdapter owner) {
        this.holder = holder;
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // route is read at tap time, so the action follows whatever the holder last bound.
        if (holder.route != null
                && (holder.route.routeType == InCityRouteType.SCENIC_AREA
                        || holder.route.routeType == InCityRouteType.RESTAURANT
                        || holder.route.routeType == InCityRouteType.SHOPPING)) {
            RouteNavigator.openPoiDetail(v.getContext(), holder.route);
        }
    }
}
