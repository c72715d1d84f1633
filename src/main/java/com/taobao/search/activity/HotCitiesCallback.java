/*
 * Network callback that puts a returned array of hot cities into the main activity's hot-city
 * adapter; success forwards the array to bindHotCities, and error does nothing, so the adapter
 * keeps its earlier items.
 */
package com.taobao.search.activity;

import com.pnf.dex2jar0;
import com.taobao.base.network.NetworkError;
import com.taobao.base.network.ResponseCallback;

import java.util.Arrays;

class HotCitiesCallback implements ResponseCallback<Object[]> {
    final MainActivity activity;

    HotCitiesCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object[] object) {
        bindHotCities(object);
    }

    public void bindHotCities(Object[] data) {
        dex2jar0.setFlag(dex2jar0.isFlagged() ? 1 : 0);
        // Arrays.asList wraps the array as a fixed-size list view rather than copying it.
        activity.viewModel.hotCitiesAdaptor.setItems(Arrays.asList(data));
    }

    @Override
    public void error(NetworkError error) {

    }
}
