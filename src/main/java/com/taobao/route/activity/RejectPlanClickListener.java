/*
 * Only records an analytics click under a fixed label; it never calls into the activity, so no
 * plan is applied.
 */
package com.taobao.route.activity;

import android.view.View;

import com.taobao.base.util.TrackUtil;

class RejectPlanClickListener implements View.OnClickListener {
    final AdjustSpotsActivity activity;

    RejectPlanClickListener(AdjustSpotsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        TrackUtil.trackClick("不采用智能优化方案");
    }
}
