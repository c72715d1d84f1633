/*
 * When a day is picked on the route map, marks it as current in the day adapter, rebuilds the map
 * info for that day's routes in the current city plan, and redraws them on the map.
 */
package com.taobao.route.activity;

import com.taobao.route.pojo.Route;

import java.util.List;

import easier.taobao.com.easyadapter.ItemEventListener;

class RouteMapDayChangeListener implements ItemEventListener {
    final RouteMapInfoActivity activity;

    RouteMapDayChangeListener(RouteMapInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemEvent(int position, Object payload) {
        activity.dayAdapter.getExtras().put("currentPosition", position);
        activity.dayAdapter.notifyDataSetChanged();

        // position indexes the daily plan list of currentTripPlan, so it must lie within that
        // list.
        List<Route> routes = activity.currentTripPlan
                .result.dailyPlanResultList.get(position).routeList;

        activity.extraMapInfos = activity.buildMapInfos(routes);
        activity.drawRouteOnMap(activity.extraMapInfos, activity.mapView);
    }
}
