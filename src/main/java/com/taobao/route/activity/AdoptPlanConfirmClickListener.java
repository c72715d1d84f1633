/*
 * Handles a confirm click by recording an analytics click under a fixed label, then passing the
 * plan held since construction to AdjustSpotsActivity.applyOptimizedPlan.
 */
package com.taobao.route.activity;

import android.view.View;

import com.taobao.base.util.TrackUtil;
import com.taobao.route.pojo.TripPlanInCityCompared;

class AdoptPlanConfirmClickListener implements View.OnClickListener {
    final AdjustSpotsActivity activity;
    final TripPlanInCityCompared plan;

    AdoptPlanConfirmClickListener(AdjustSpotsActivity activity, TripPlanInCityCompared compared) {
        this.activity = activity;
        this.plan = compared;
    }

    @Override
    public void onClick(View v) {
        TrackUtil.trackClick("采用智能优化方案");
        activity.applyOptimizedPlan(plan);
    }
}
