/*
 * Adopt button of the optimization compare dialog. It records a tracking click and passes the
 * activity's plan and the optimized plan to copyTripPlanFields. It then re-applies the activity's
 * own plan object, not the optimized one, so the screen shows the result of that copy.
 */
package com.taobao.route.activity;

import android.view.View;

import com.taobao.base.util.TrackUtil;
import com.taobao.common.model.TripPlan;
import com.taobao.route.biz.TripPlanService;

class AdoptOptimizeClickListener implements View.OnClickListener {
	final OptimizeResultCallback optimizeCallback;
	final TripPlan plan;

	AdoptOptimizeClickListener(OptimizeResultCallback optimizeCallback,
			TripPlan plan) {
		this.optimizeCallback = optimizeCallback;
		this.plan = plan;
	}

	@Override
	public void onClick(View view) {
		TrackUtil.trackClick("采用智能优化方案");
		TripPlanService.copyTripPlanFields(
				optimizeCallback.activity.tripPlan, plan);
		optimizeCallback.activity
				.applyTripPlan(optimizeCallback.activity.tripPlan);
	}
}
