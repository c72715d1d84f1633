/*
 * Handles the result of loading the destination list for a DestListFragment. Data fills the
 * adapter and expands the first group; no data or an error shows an exception view instead. The
 * loading indicator and loading dialog are hidden on every path.
 */
package com.taobao.person.ui.fragment;

import com.taobao.base.network.NetworkError;
import com.taobao.base.network.ResponseCallback;
import com.taobao.person.model.MyDestResponse;

import java.util.Arrays;
import java.util.List;

class DestListCallback implements ResponseCallback<MyDestResponse[]> {
    final DestListFragment controller;

    DestListCallback(DestListFragment c) {
        controller = c;
    }

    @Override
    public void onSuccess(MyDestResponse[] data) {
        showDestinations(data);
    }

    @Override
    public void error(NetworkError error) {
        controller.hideLoading();
        controller.hideLoadingDialog();
        // An error flagged as empty data clears the list and shows exception type 2 with a link to
        // the area page. Any other error shows type 7 quietly, with a retry that reloads the list.
        if (error.dataEmpty) {
            controller.adapter.setItems((List) null);
            controller.showException(2, new ErrorDestAreaClickListener(this));
        } else {
            controller.showExceptionQuietly(7, new ErrorRetryClickListener(this), true);
        }
    }

    public void showDestinations(MyDestResponse[] data) {
        // A null or zero-length array is handled like empty data, showing exception type 2 with a
        // link to the area page.
        if (data != null && data.length > 0) {
            controller.adapter.setItems(Arrays.asList(data));// 展示各个目的地
            controller.listView.expandGroup(0); // 展开第一个Group
        } else {
            controller.showException(2, new EmptyDestAreaClickListener2(this));
        }
        controller.hideLoading();
        controller.hideLoadingDialog();
    }
}
