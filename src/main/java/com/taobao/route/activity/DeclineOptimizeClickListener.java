/*
 * Click handler that records a single tracking click with a fixed label and changes nothing else.
 */
package com.taobao.route.activity;

import android.view.View;

import com.taobao.base.util.TrackUtil;

 class DeclineOptimizeClickListener implements View.OnClickListener {
     DeclineOptimizeClickListener(AdjustSpotsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        TrackUtil.trackClick("不采用智能优化方案");
    }

    final AdjustSpotsActivity activity;
}
