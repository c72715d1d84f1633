/*
 * Handles responses for the paged ticket list held by MainViewModel. Every reply first hides the
 * loading indicator and clears isOnLoading. An offset of 0 marks a first page, which resets the
 * exception view and the adapter; later pages only append rows. On success, offset becomes the
 * number of ticket rows now shown and hasMore is taken from the response extra. A failed first
 * page shows a retry view wired to RetryClickListener.
 */
package com.taobao.filter.viewmodel;

import java.util.Arrays;
import android.view.ViewGroup;

import com.pnf.dex2jar0;
import com.taobao.base.network.ExtraResponseCallback;
import com.taobao.base.network.NetworkError;
import com.taobao.base.network.TripExtra;
import com.taobao.base.util.TrackUtil;
import com.taobao.filter.R;

import mtopsdk.mtop.domain.IMTOPDataObject;

class TicketListCallback implements ExtraResponseCallback<IMTOPDataObject[]> {
    final MainViewModel viewModel;

    TicketListCallback(MainViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(IMTOPDataObject[] data, TripExtra extra) {
        onTicketsLoaded(data, extra);
    }

    public void onTicketsLoaded(IMTOPDataObject[] recommendTicketsResponse, TripExtra extra) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        viewModel.activity.hideLoading();
        viewModel.isOnLoading = false;
        // Example: with a header and 20 tickets the adapter holds 21 items, so offset becomes 20;
        // a further page of 20 makes it 40.
        if (viewModel.offset == 0) {
            ViewGroup viewGroup = (ViewGroup) viewModel.activity.findViewById(R.id.exception_container);
            viewModel.activity.hideException(viewGroup);
            // A first page replaces every row, including a header that was inserted earlier; the
            // header is added back from headData below.
            viewModel.adapter.getItems().clear();
            viewModel.adapter.notifyDataSetChanged();
            // An empty first page shows exception view 9 instead of rows, and the header is not
            // re-added.
            if (recommendTicketsResponse.length == 0) {
                viewModel.activity.showException(viewGroup, 9);
            } else {
                if (viewModel.headData != null) {
                    viewModel.adapter.addItem(viewModel.headData);
                }
                viewModel.adapter.addItems(Arrays.asList(recommendTicketsResponse));
            }
        } else {
            viewModel.adapter.addItems(Arrays.asList(recommendTicketsResponse));
            // Each later page also records a tracking click event.
            TrackUtil.trackClick("上拉");
        }
        // The next offset counts the tickets loaded so far; the pinned header row is not one of them.
        viewModel.offset = viewModel.adapter.getItemCount() - (viewModel.headData != null && viewModel.adapter.getItemCount() > 0 ? 1 : 0);
        viewModel.hasMore = extra.hasMore;
    }

    @Override
    public void error(NetworkError error) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        viewModel.activity.hideLoading();
        viewModel.isOnLoading = false;
        // Only a failed first page changes the screen; after a failed later page the rows and
        // offset stay as they were.
        if (viewModel.offset == 0) {
            ViewGroup viewGroup = (ViewGroup) viewModel.activity.findViewById(R.id.exception_container);
            viewModel.activity.hideException(viewGroup);
            // The retry listener is bound to this callback, so tapping it reissues the first-page
            // request.
            viewModel.activity.showException(viewGroup, 7
                    , "点击重试", new RetryClickListener(TicketListCallback.this), true);
        }
    }
}
