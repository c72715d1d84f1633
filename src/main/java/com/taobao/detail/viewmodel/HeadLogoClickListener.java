/*
 * Handles taps on the hotel header image by recording a click event; it changes no state and opens
 * nothing.
 */
package com.taobao.detail.viewmodel;

import android.view.View;

import com.taobao.base.util.TrackUtil;

class HeadLogoClickListener implements View.OnClickListener {
    final HotelViewModel hotelViewModel;

    HeadLogoClickListener(HotelViewModel hotelViewModel) {
        this.hotelViewModel = hotelViewModel;
    }

    @Override
    public void onClick(View v) {
        TrackUtil.trackClick("酒店头图点击");
    }
}
