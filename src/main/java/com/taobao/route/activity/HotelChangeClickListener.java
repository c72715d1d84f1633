/*
 * Opens the hotel list for the activity's city under a "change hotel" title, passing the currently
 * chosen hotel id and launching from the tapped view's context.
 */
package com.taobao.route.activity;

import android.view.View;

import com.taobao.route.biz.RouteNavigator;

class HotelChangeClickListener implements View.OnClickListener {
	final IncityPrefChooseActivity activity;

	HotelChangeClickListener(IncityPrefChooseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		RouteNavigator.openHotelList(view.getContext(), activity.cityId, "更换酒店", activity.hotelId);
	}
}
