/*
 * Switches the route map between the overall view and a single city's plan. It first marks the
 * chosen page in the city adapter. It then either hides the day strip and reuses the full map
 * infos, or loads that city's days into the day adapter and maps the first day. Both paths end by
 * drawing extraMapInfos on the map.
 */
package com.taobao.route.activity;

import android.view.View;

import com.taobao.common.utils.DensityUtil;
import com.taobao.route.pojo.Route;

import java.util.List;

import easier.taobao.com.easyadapter.ItemEventListener;

class RouteMapPageChangeListener implements ItemEventListener {
    final RouteMapInfoActivity activity;

    RouteMapPageChangeListener(RouteMapInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemEvent(int position, Object payload) {
        activity.cityAdapter.getExtras().put("currentPosition", position);
        activity.cityAdapter.notifyDataSetChanged();

        if (position == 0) {
            activity.recyclerView.setVisibility(View.GONE);
            activity.extraMapInfos = activity.mapInfos;
        } else {
            activity.recyclerView.setVisibility(View.VISIBLE);

            // position 0 is the overview entry, the rest map to cities
            int idx = position - 1;
            activity.currentTripPlan = activity.tripPlanCities.get(idx);

            int size = activity.currentTripPlan.result.dailyPlanResultList.size();

            // up to 4 days share the screen width, more use a fixed width
            int itemWidth = DensityUtil.dpToPx(100.0F);

            // For example, 3 days on a 1080-pixel-wide screen give 360 pixels each, while 6 days
            // keep 100dp each and the strip scrolls past the screen width.
            if (size <= 4) {
                itemWidth = activity.screenWidth / size;
            }

            activity.dayAdapter.getExtras().put("itemWidth", itemWidth);

            // The day selection resets to the first day whenever a city page is chosen, which
            // matches the routes built below from index 0.
            activity.dayAdapter.getExtras().put("currentPosition", 0);
            activity.dayAdapter.setItems(activity.currentTripPlan.result.dailyPlanResultList);

            List<Route> routes = activity.tripPlanCities.get(idx)
                    .result.dailyPlanResultList.get(0).routeList;
            activity.extraMapInfos = activity.buildMapInfos(routes);
        }

        activity.drawRouteOnMap(activity.extraMapInfos, activity.mapView);
    }
}
