/*
 * Opens the city selection screen for the trip's departure city unless editing is blocked. The
 * third argument is 1, where the return listener passes 2.
 */
package com.taobao.route.adapter;

import android.view.View;

import com.taobao.route.activity.RouteLocationActivity;

class DepartureClickListener implements View.OnClickListener {
    final TripPlanAdapter adapter;

    DepartureClickListener(TripPlanAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        if (adapter.isEditBlocked()) {
            return;
        }

        //进入选城市界面
        RouteLocationActivity.start(v.getContext(), adapter.tripPlan,1);
    }
}
