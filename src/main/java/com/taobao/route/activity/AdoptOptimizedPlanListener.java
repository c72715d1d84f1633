/*
 * Each tap logs the adopt-optimized-plan tracking event and then gives the compared plan stored at
 * construction to the activity's applyOptimizedPlan.
 */
package com.taobao.route.activity;

import android.view.View;

import com.taobao.base.util.TrackUtil;
import com.taobao.route.pojo.TripPlanInCityCompared;

class AdoptOptimizedPlanListener implements View.OnClickListener {
    final AdjustSpotsActivity activity;
    final TripPlanInCityCompared compared;

    AdoptOptimizedPlanListener(AdjustSpotsActivity activity, TripPlanInCityCompared compared) {
        this.activity = activity;
        this.compared = compared;
    }

    @Override
    public void onClick(View v) {
        TrackUtil.trackClick("采用智能优化方案");
        activity.applyOptimizedPlan(compared);
    }
}
