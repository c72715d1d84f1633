/*
 * Handles a transport-detail response by converting it into a header row, storing it as headData
 * and inserting it at the top of the list. It then sets the title bar to the start and end cities.
 * Errors are ignored.
 */
package com.taobao.filter.viewmodel;

import com.pnf.dex2jar0;
import com.taobao.base.network.NetworkError;
import com.taobao.base.network.ResponseCallback;
import com.taobao.filter.convert.TransportConverter;
import com.taobao.filter.model.Transport;
import com.taobao.filter.model.TransportDetail;

class TransportDetailCallback implements ResponseCallback {
    final MainViewModel viewModel;

    TransportDetailCallback(MainViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(Object data) {
        showTransportDetail((TransportDetail) data);
    }

    @Override
    public void error(NetworkError error) {
    }

    public void showTransportDetail(TransportDetail data) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        viewModel.headData = TransportConverter.toTransport(data);
        viewModel.adapter.getItems().add(0, viewModel.headData);
        viewModel.adapter.notifyDataSetChanged();
        // The cast relies on toTransport producing a Transport; a trip from Hangzhou to Beijing
        // shows the title Hangzhou-Beijing.
        viewModel.activity.actionBar.model.middle = ((Transport) viewModel.headData).startCityName + "-" + ((Transport) viewModel.headData).endCityName;
        // The title bar is refreshed after the model changes so that the new text is drawn.
        viewModel.activity.refreshTitleBar();
    }
}
