/*
 * Handles a tap on a transport row's booking control. No bound item does nothing and a missing URL
 * shows a toast; otherwise the URL is opened through openBooking when isBooking is set, or through
 * openUrl.
 */
package com.taobao.route.adapter;

import android.view.View;

import com.taobao.common.ui.widget.toast.AiTripToast;

class BookingClickListener2 implements View.OnClickListener {


    final TotalFeeAdapter adapter;
    final TransViewHolder owner;

    BookingClickListener2(TransViewHolder owner, TotalFeeAdapter adapter) {
        this.owner = owner;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        if (owner.item == null) {
            return;
        }
        if (owner.item.bookingUrl == null) {
            AiTripToast.showToast(v.getContext(), "没有可预订的交通方案");
        } else if (owner.item.isBooking) {
            owner.adapter.openBooking(owner.item.bookingUrl);
        } else {
            owner.adapter.openUrl(owner.item.bookingUrl);
        }
    }
}
