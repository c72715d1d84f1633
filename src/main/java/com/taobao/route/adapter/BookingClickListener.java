/*
 * Handles a tap on a footer's booking button. When bookingUrl is null it shows a fixed toast.
 * Otherwise the URL opens in an in-app web page under a fixed title if isBooking is set, or goes
 * to RouteNavigator.showLinkOptions if it is not.
 */
package com.taobao.route.adapter;

import android.view.View;

import com.taobao.common.ui.widget.toast.AiTripToast;
import com.taobao.route.biz.RouteNavigator;
import com.taobao.route.pojo.BookingInfo;

class BookingClickListener implements View.OnClickListener {

	final FlightFooterViewHolder parent;

	final BookingInfo bookingInfo;

	BookingClickListener(FlightFooterViewHolder parent, BookingInfo bookingInfo) {
		this.parent = parent;
        this.bookingInfo = bookingInfo;
	}

	@Override
	public void onClick(View v) {

        if(bookingInfo.bookingUrl == null) {
            AiTripToast.showToast(v.getContext(), "参数异常");
        } else {
            if(bookingInfo.isBooking) {
                RouteNavigator.openWebPage(v.getContext(), "预订", bookingInfo.bookingUrl);
            } else {
                RouteNavigator.showLinkOptions(v.getContext(), bookingInfo.bookingUrl);
            }
        }

	}

}
