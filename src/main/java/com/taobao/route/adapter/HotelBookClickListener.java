/*
 * Handles a tap on a hotel row's book button: with no bound entry it does nothing, with no booking
 * URL it shows a "no bookable hotel" toast, and otherwise the adapter opens the URL in one of two
 * ways.
 */
package com.taobao.route.adapter;

import android.view.View;

import com.pnf.dex2jar0;
import com.taobao.common.ui.widget.toast.AiTripToast;

class HotelBookClickListener implements View.OnClickListener {
	final HotelViewHolder holder;
	final TotalFeeAdapter adapter;

	HotelBookClickListener(HotelViewHolder holder, TotalFeeAdapter adapter) {
		this.holder = holder;
		this.adapter = adapter;
	}
	@Override
	public void onClick(View v) {
		dex2jar0.b(dex2jar0.a() ? 1 : 0);
		if (holder.item != null) {
			if (holder.item.bookingUrl == null) {
				AiTripToast.showToast(v.getContext(), "没有可预订的酒店");
			} else {
				// isBooking alone chooses openBooking over openUrl; both receive the same
				// bookingUrl.
				if (holder.item.isBooking) {
					adapter.openBooking(holder.item.bookingUrl);
				} else {
					adapter.openUrl(holder.item.bookingUrl);
				}
			}
		}
	}
}
