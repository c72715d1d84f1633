/*
 * Starts the travel preference chooser in re-plan mode with the loaded trip plan object. A click
 * before a plan exists is ignored.
 */
package com.taobao.route.activity;

import android.view.View;

class RouteDetailReplanClickListener implements View.OnClickListener {
    final RouteDetailActivity activity;

    RouteDetailReplanClickListener(RouteDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.tripPlan != null) {
            TravelPrefChooseActivity.start(v.getContext(),
                    "re_plan", activity.tripPlan);
        }
    }
}
