/*
 * Opens the hotel detail screen for the route captured at bind time when the hotel row is tapped,
 * passing the adapter's trip plan and the negation of its startPassed flag.
 */
package com.taobao.route.adapter;

import android.view.View;

import com.taobao.common.model.InterCityRoute;
import com.taobao.route.biz.RouteNavigator;

class HotelClickListener implements View.OnClickListener {
    final InterCityRouteViewHolder holder;
    final InterCityRoute route;

    HotelClickListener(InterCityRouteViewHolder holder, InterCityRoute route) {
        this.holder = holder;
        this.route = route;
    }

    @Override
    public void onClick(View v) {
        RouteNavigator.openHotelDetailWithPlan(v.getContext(),
                route, holder.adapter.tripPlan, !holder.adapter.startPassed);
    }
}
