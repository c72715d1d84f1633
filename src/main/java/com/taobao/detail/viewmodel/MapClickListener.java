/*
 * Logs the click and opens the full map screen with the hotel's latitude, longitude, name and
 * thumbnail from the view model.
 */
package com.taobao.detail.viewmodel;

import android.view.View;

import com.pnf.dex2jar0;
import com.taobao.base.log.LogUtil;
import com.taobao.detail.ui.activity.BigMapActivity;

class MapClickListener implements View.OnClickListener {
    final HotelViewModel viewModel;

    MapClickListener(HotelViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onClick(View v) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        LogUtil.info("地图被点击了*****");
        // hotelDetail must be set before this click, or reading its fields throws
        // NullPointerException.
        BigMapActivity.start(v.getContext(),
                viewModel.hotelDetail.latitude,
                viewModel.hotelDetail.longitude,
                viewModel.hotelDetail.name,
                viewModel.hotelDetail.thumbnailUrl);
    }
}
