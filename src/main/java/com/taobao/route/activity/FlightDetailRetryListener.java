/*
 * Retry handler for the flight detail error view; it reaches the activity through the
 * FlightDetailCallback that reported the error and calls fetchFlightDetails.
 */
package com.taobao.route.activity;

import android.view.View;

class FlightDetailRetryListener implements View.OnClickListener {
	final FlightDetailCallback detailCallback;

	FlightDetailRetryListener(FlightDetailCallback flightDetailCallback) {
		this.detailCallback = flightDetailCallback;
	}

	@Override
	public void onClick(View v) {
		detailCallback.activity.fetchFlightDetails();
	}
}
