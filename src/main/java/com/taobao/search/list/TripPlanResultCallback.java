/*
 * Applies a trip-plan page response to the requesting fragment. Success appends results, marks the
 * end of paging when a page falls short of pageSize, and otherwise moves pageOffset to the item
 * count. Failure shows a toast and, if the list is empty, a retry view. loading is cleared on both
 * paths before anything else.
 */
package com.taobao.search.list;

import com.taobao.base.network.NetworkError;
import com.taobao.base.network.ResponseCallback;
import com.taobao.common.ui.widget.toast.AiTripToast;
import com.taobao.search.model.TripPlanResult;

import java.util.Arrays;

class TripPlanResultCallback implements ResponseCallback<TripPlanResult[]> {

    final TripPlanFragment fragment;

    TripPlanResultCallback(TripPlanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(TripPlanResult[] data) {
        handleResult(data);
    }

    public void handleResult(TripPlanResult[] result) {
        fragment.loading = false;
        fragment.hideExceptionIn(fragment.exceptionContainer);
        if (result != null && result.length > 0) {
            fragment.viewModel.adapter.addItems(Arrays.asList(result));
            if (result.length < fragment.pageSize) {
                fragment.hasMore = false;
            } else {
                // Setting the offset from the adapter count keeps it equal to the items loaded so
                // far, for example 20 after the first full page.
                int count = fragment.viewModel.adapter.getItemCount();
                fragment.pageOffset = count;
            }
        } else {
            // empty result
            fragment.hasMore = false;
            if (fragment.viewModel.adapter.getItemCount() == 0) {
                fragment.showExceptionIn(fragment.exceptionContainer, 9, null, null, false);
            }
        }
    }

    @Override
    public void error(NetworkError error) {
        fragment.loading = false;
        AiTripToast.showToast(fragment.getContext(), error.message);
        if (fragment.viewModel.adapter.getItemCount() == 0) {
            // load failed with nothing shown, offer a retry
            fragment.showExceptionIn(fragment.exceptionContainer, 7, new TripPlanRetryListener(this), null, true);
        }
    }
}
