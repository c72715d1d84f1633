/*
 * Runnable whose only action is to call requestLayout on the held GridTagFlowLayout, asking
 * Android to measure and lay it out again on the next layout pass.
 */
package com.taobao.route.activity;

import com.taobao.route.view.GridTagFlowLayout;

class LayoutRequestRunnable implements Runnable {
	final IncityPrefChooseActivity activity;
	final GridTagFlowLayout layout;

	LayoutRequestRunnable(IncityPrefChooseActivity activity, GridTagFlowLayout layout) {
		this.activity = activity;
		this.layout = layout;
	}

	@Override
	public void run() {
		layout.requestLayout();
	}
}
