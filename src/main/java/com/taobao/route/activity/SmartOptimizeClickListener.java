/*
 * Smart-optimize button: it records a tracking click and then starts the activity's smart planning
 * through startSmartPlan.
 */
package com.taobao.route.activity;

import android.view.View;

import com.taobao.base.util.TrackUtil;

class SmartOptimizeClickListener implements View.OnClickListener {
	final EditCityActivity activity;

	SmartOptimizeClickListener(EditCityActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		TrackUtil.trackClick("智能优化");
		activity.startSmartPlan();
	}
}
