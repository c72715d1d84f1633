/*
 * Handles a dialog button click by recording an analytics click under a fixed label, then applying
 * the plan captured at construction through AdjustSpotsActivity.applyOptimizedPlan.
 */
package com.taobao.route.activity;

import android.view.View;

import com.taobao.base.util.TrackUtil;
import com.taobao.route.pojo.TripPlanInCityCompared;

class AdoptPlanDialogClickListener implements View.OnClickListener {
    final AdjustSpotsActivity activity;
    final TripPlanInCityCompared plan;

    AdoptPlanDialogClickListener(AdjustSpotsActivity activity, TripPlanInCityCompared compared) {
        this.activity = activity;
        this.plan = compared;
    }

    @Override
    public void onClick(View v) {
        TrackUtil.trackClick("采用智能优化方案");
        activity.applyOptimizedPlan(plan);
    }
}
