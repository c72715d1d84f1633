/*
 * Opens the in-city preference chooser for an existing plan, passing the spot detail screen's plan
 * id, trip parameters and daily plans. The click is ignored while dailyPlanList is null.
 */
package com.taobao.route.activity;

import android.view.View;

class SpotDetailPrefClickListener implements View.OnClickListener {
    final IncitySpotDetailActivity activity;

    SpotDetailPrefClickListener (IncitySpotDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.dailyPlanList != null) {
            IncityPrefChooseActivity.startFromPlanId(v.getContext(),
                    activity.planId, activity.tripParameter, activity.dailyPlanList);
        }
    }
}
