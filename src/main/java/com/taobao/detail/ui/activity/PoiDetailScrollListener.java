/*
 * Fades in the PoiDetailActivity title bar as the content scrolls, using the same 80 dp and 120 dp
 * thresholds as PoiDescriptionScrollListener. Unlike that class, its constructor takes hideView
 * before alphaView.
 */
package com.taobao.detail.ui.activity;

import android.view.View;

import com.taobao.common.ui.view.ScrollOffsetListener;
import com.taobao.common.utils.DensityUtil;

class PoiDetailScrollListener implements ScrollOffsetListener {
	final PoiDetailActivity activity;
	final View hideView;
	final View alphaView;

	PoiDetailScrollListener(PoiDetailActivity activity, View hideView, View alphaView) {
		this.activity = activity;
		this.hideView = hideView;
		this.alphaView = alphaView;
	}

	@Override
	public void onScrollOffset(int offset) {
		if (offset > DensityUtil.dpToPx(120.0F)) {
			hideView.setVisibility(View.GONE);
			alphaView.setAlpha(1);
			activity.viewModel.title_visibility = View.VISIBLE;
			activity.viewModel.title_bar_visibility = View.VISIBLE;
		} else {
			//计算透明比。
			if (offset > DensityUtil.dpToPx(80.0F)) {
				activity.viewModel.title_visibility = View.VISIBLE;
			} else {
				activity.viewModel.title_visibility = View.GONE;
			}
			activity.viewModel.title_bar_visibility = View.VISIBLE;
			float fraction = (float) offset / DensityUtil.dpToPx(120.0F);
			alphaView.setAlpha(fraction);
		}
		// This check runs last, so offset 0 hides the title bar that the lower band just made
		// visible. It also restores hideView, which stays gone from beyond 120 dp until this
		// point.
		if (offset == 0) {
			hideView.setVisibility(View.VISIBLE);
			activity.viewModel.title_bar_visibility = View.GONE;
		}
	}
}
