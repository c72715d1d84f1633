/*
 * Click handler whose only action is to call FlightDetailActivity.confirmSelection.
 */
package com.taobao.route.activity;

import android.view.View;

class FlightDetailReloadListener implements View.OnClickListener {
	final FlightDetailActivity activity;

	FlightDetailReloadListener(FlightDetailActivity flightDetailActivity) {
		this.activity = flightDetailActivity;
	}

	@Override
	public void onClick(View v) {
		activity.confirmSelection();
	}
}
