/*
 * Opens the spot adjuster with the spot detail screen's plan id, trip parameters and daily plans.
 * The click does nothing until dailyPlanList is set.
 */
package com.taobao.route.activity;

import android.view.View;

class SpotDetailAdjustClickListener implements View.OnClickListener {
    final IncitySpotDetailActivity activity;

    SpotDetailAdjustClickListener(IncitySpotDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.dailyPlanList != null) {
            AdjustSpotsActivity.launch(v.getContext(),
                    activity.planId, activity.tripParameter, activity.dailyPlanList
            );
        }
    }
}
