/*
 * Smart-optimize click handler: it records a tracking click, then asks TotalFeePreviewActivity to
 * plan the route again through planRoute.
 */
package com.taobao.route.activity;

import android.view.View;

import com.taobao.base.util.TrackUtil;

class TotalFeeOptimizeClickListener implements View.OnClickListener{
    final TotalFeePreviewActivity activity;

    TotalFeeOptimizeClickListener(TotalFeePreviewActivity activity){
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        TrackUtil.trackClick("智能优化");
        activity.planRoute();
    }
}
