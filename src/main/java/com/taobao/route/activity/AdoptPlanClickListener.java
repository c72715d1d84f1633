/*
 * Records an analytics click under a fixed label, then asks the owning AdjustSpotsActivity to
 * apply the optimized plan that was captured when this listener was built.
 */
package com.taobao.route.activity;

import android.view.View;

import com.taobao.base.util.TrackUtil;
import com.taobao.route.pojo.TripPlanInCityCompared;

class AdoptPlanClickListener implements View.OnClickListener {
    final AdjustSpotsActivity activity;
    final TripPlanInCityCompared plan;

    AdoptPlanClickListener(AdjustSpotsActivity activity, TripPlanInCityCompared compared) {
        this.activity = activity;
        this.plan = compared;
    }

    @Override
    public void onClick(View v) {
        TrackUtil.trackClick("采用智能优化方案");
        activity.applyOptimizedPlan(plan);
    }
}
