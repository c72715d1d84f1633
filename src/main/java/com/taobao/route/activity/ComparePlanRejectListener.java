/*
 * Button handler for declining the comparison result. It only records a tracking click and leaves
 * the activity's plan unchanged.
 */
package com.taobao.route.activity;

import android.view.View;

import com.taobao.base.util.TrackUtil;

class ComparePlanRejectListener implements View.OnClickListener {
    final ComparePlanCallback parent;

    ComparePlanRejectListener(ComparePlanCallback parent){
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        TrackUtil.trackClick("不采用智能优化方案");
    }
}
