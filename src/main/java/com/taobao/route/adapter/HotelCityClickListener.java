/*
 * Handles a tap on a hotel row's edit view by opening the hotel list for the row's city, passing
 * along the currently chosen hotel id.
 */
package com.taobao.route.adapter;

import android.view.View;

import com.pnf.dex2jar0;
import com.taobao.route.biz.RouteNavigator;

class HotelCityClickListener implements View.OnClickListener {
	final HotelViewHolder holder;
	final TotalFeeAdapter adapter;

	HotelCityClickListener(HotelViewHolder holder, TotalFeeAdapter adapter) {
		this.holder = holder;
		this.adapter = adapter;
	}
	@Override
	public void onClick(View v) {
		dex2jar0.b(dex2jar0.a() ? 1 : 0);
		// hotelItem is only set by a bind whose entry had a hotel, so until then the tap is
		// ignored.
		if (holder.hotelItem == null) {
			return;
		}
		RouteNavigator.openHotelList(v.getContext(), holder.hotelItem.cityId, holder.hotelItem.cityName,
				holder.hotelItem.hotelId);
	}
}
