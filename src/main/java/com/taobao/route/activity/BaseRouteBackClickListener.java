/*
 * Back-button handler that records a click and finishes the activity, but only while the activity
 * reports its back button as visible; otherwise a click does nothing.
 */
package com.taobao.route.activity;

import android.view.View;

import com.taobao.base.util.TrackUtil;

 class BaseRouteBackClickListener implements View.OnClickListener {
     BaseRouteBackClickListener(BaseRouteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.isBackButtonVisible()) {
            TrackUtil.trackClick("返回");
            activity.finish();
        }
    }

    final BaseRouteActivity activity;
}
