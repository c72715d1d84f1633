/*
 * Passes a tap on a hotel row's unlock view to the holder's toggleLock, which flips the lock of
 * every row holding the same hotel.
 */
package com.taobao.route.adapter;

import android.view.View;

class HotelLockClickListener implements View.OnClickListener {
	final HotelViewHolder holder;
	final TotalFeeAdapter adapter;

	HotelLockClickListener(HotelViewHolder holder, TotalFeeAdapter adapter) {
		this.holder = holder;
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v) {
		holder.toggleLock();
	}
}
