/*
 * Receives the area list response for AreaSelectFragment and replaces the items of the view
 * model's adapter with the returned array, in the order received. Each item then becomes a row
 * through AreaItemFactory.
 */
package com.taobao.destination.fragment;

import com.taobao.base.network.NetworkError;
import com.taobao.base.network.ResponseCallback;
import com.taobao.destination.model.area.AreaResponse;

import java.util.Arrays;

class AreaSelectCallback implements ResponseCallback<AreaResponse[]> {

    final AreaSelectFragment fragment;
    final AreaSelectFragment$ViewModel viewModel;

    AreaSelectCallback(AreaSelectFragment fragment,AreaSelectFragment$ViewModel viewModel) {
        this.fragment=fragment;
        this.viewModel=viewModel;
    }

    @Override
    public void onSuccess(AreaResponse[] data) {

            onAreasLoaded(data);

    }
    public void onAreasLoaded(AreaResponse[] data) {
        viewModel.adapter.setItems(Arrays.asList(data));
    }

    @Override
    public void error(NetworkError e) {

    }
}
