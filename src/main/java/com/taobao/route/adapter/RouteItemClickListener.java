/*
 * Handles taps on a timeline content row by reading the holder's dayItem at click time, so it
 * follows whatever item the holder was last bound to. Hotel rows open hotel details, passing the
 * poiId as the hotelId of a fresh InterCityRoute. Scenic-area rows open POI details with a Route
 * carrying poiId and route type. Any other type, or a holder that was never bound, does nothing.
 */
package com.taobao.route.adapter;

import android.view.View;

import com.pnf.dex2jar0;
import com.taobao.common.enums.InCityRouteType;
import com.taobao.common.model.InterCityRoute;
import com.taobao.route.biz.RouteNavigator;
import com.taobao.route.pojo.Route;

class RouteItemClickListener implements View.OnClickListener {
    final TransportViewHolder2 holder;
    final RouteTimelineAdapter adapter;

    RouteItemClickListener(TransportViewHolder2 holder, RouteTimelineAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        if (holder.dayItem != null) {
            if (holder.dayItem.inCityRouteType == InCityRouteType.HOTEL) {
                InterCityRoute interCityRoute = new InterCityRoute();
                interCityRoute.hotelId = holder.dayItem.poiId;
                RouteNavigator.openHotelDetail(v.getContext(), interCityRoute);
            } else if (holder.dayItem.inCityRouteType == InCityRouteType.SCENIC_AREA) {
                Route route = new Route();
                route.poiId = holder.dayItem.poiId;
                route.routeType = holder.dayItem.inCityRouteType;
                RouteNavigator.openPoiDetail(v.getContext(), route);
            }
        }
    }
}
