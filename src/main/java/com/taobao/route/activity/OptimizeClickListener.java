/*
 * Records an analytics click under a fixed label, then starts route planning through the owning
 * AdjustSpotsActivity.
 */
package com.taobao.route.activity;

import android.view.View;

import com.taobao.base.util.TrackUtil;

class OptimizeClickListener implements View.OnClickListener {
    final AdjustSpotsActivity activity;

    OptimizeClickListener(AdjustSpotsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        TrackUtil.trackClick("智能优化");
        activity.planRoute();
    }
}
