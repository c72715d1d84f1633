/*
 * Tap handler for declining the optimized plan. It only records a tracking event and does nothing
 * with the activity it holds.
 */
package com.taobao.route.activity;

import android.view.View;

import com.taobao.base.util.TrackUtil;

class SkipOptimizedPlanClickListener implements View.OnClickListener {
    final AdjustSpotsActivity activity;

    SkipOptimizedPlanClickListener(AdjustSpotsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        TrackUtil.trackClick("不采用智能优化方案");
    }
}
