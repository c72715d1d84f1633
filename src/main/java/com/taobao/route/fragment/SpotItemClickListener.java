/*
 * When a spot row is tapped, opens the detail page for the POI bound to that row. It maps the POI
 * type to an in-city route type before opening the page.
 */
package com.taobao.route.fragment;

import android.view.View;

import com.taobao.common.enums.InCityRouteType;
import com.taobao.common.enums.POIType;
import com.taobao.route.biz.RouteNavigator;
import com.taobao.route.pojo.Route;

class SpotItemClickListener implements View.OnClickListener {

    private final SpotListFragment fragment;
    final SpotViewHolder holder;

    SpotItemClickListener(SpotViewHolder holder, SpotListFragment fragment) {
        this.holder = holder;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (holder.poi != null) {
            Route route = new Route();
            route.poiId = holder.poi.id;
            // Only scenic areas, restaurants and shopping malls get a route type; any other type
            // leaves routeType unset.
            if (holder.poi.type == POIType.SCENIC_AREA) {
                route.routeType = InCityRouteType.SCENIC_AREA;
            }else if (holder.poi.type == POIType.RESTAURANT) {
                route.routeType = InCityRouteType.RESTAURANT;
            }else if (holder.poi.type == POIType.SHOPPING_MALL ) {
                route.routeType = InCityRouteType.SHOPPING;
            }

            // The flag passed on is true only for an unchecked item with no arrange type. Checked
            // or already-arranged items get false.
            if (!holder.poi.isChecked && holder.poi.arrangeType == null)
                RouteNavigator.openPoiDetailWithFlag(v.getContext(), route, true);
            else
                RouteNavigator.openPoiDetailWithFlag(v.getContext(), route, false);
        }
    }
}
