/*
 * Handles a tap on a hotel row's fee area by opening the detail page for the hotel held by the
 * holder when the tap happens.
 */
package com.taobao.route.adapter;

import android.view.View;

import com.pnf.dex2jar0;
import com.taobao.route.biz.RouteNavigator;

class HotelDetailClickListener2 implements View.OnClickListener {
	final HotelViewHolder holder;
	final TotalFeeAdapter adapter;

	HotelDetailClickListener2(HotelViewHolder holder, TotalFeeAdapter adapter) {
		this.holder = holder;
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v) {
		dex2jar0.b(dex2jar0.a() ? 1 : 0);
		RouteNavigator.openHotelDetail( v.getContext() ,holder.hotelItem );
	}
}
