/*
 * Handles a hotel-detail response by casting it to HotelDetail, converting it, storing it as the
 * view model's headData and inserting it at the top of the list. Errors are ignored, so the list
 * then has no header row.
 */
package com.taobao.filter.viewmodel;

import com.pnf.dex2jar0;
import com.taobao.base.network.NetworkError;
import com.taobao.base.network.ResponseCallback;
import com.taobao.filter.convert.HotelConverter;
import com.taobao.filter.model.HotelDetail;

class HotelDetailCallback implements ResponseCallback {
    final MainViewModel viewModel;

    HotelDetailCallback(MainViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(Object data) {
        showHotelDetail((HotelDetail) data);
    }

    @Override
    public void error(NetworkError error) {
    }

    public void showHotelDetail(HotelDetail data) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        // headData stays on the view model so that TicketListCallback can re-add it after a first
        // page clears the list.
        viewModel.headData = HotelConverter.toHotel(data);
        viewModel.adapter.getItems().add(0, viewModel.headData);
        viewModel.adapter.notifyDataSetChanged();
    }

}
