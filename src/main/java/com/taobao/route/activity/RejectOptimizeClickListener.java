/*
 * Decline button of the optimization compare dialog; it only records a tracking click and leaves
 * the activity's trip plan untouched.
 */
package com.taobao.route.activity;

import android.view.View;

import com.taobao.base.util.TrackUtil;

class RejectOptimizeClickListener implements View.OnClickListener {
	final OptimizeResultCallback optimizeCallback;

	RejectOptimizeClickListener(OptimizeResultCallback optimizeCallback) {
		this.optimizeCallback = optimizeCallback;
	}

	@Override
	public void onClick(View view) {
		TrackUtil.trackClick("不采用智能优化方案");
	}
}
