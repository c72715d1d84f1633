/*
 * Retry handler for the ticket list's error view: it reruns firstRequest with the same request
 * object stored on the callback's MainViewModel.
 */
package com.taobao.filter.viewmodel;

import android.view.View;

import com.pnf.dex2jar0;

class RetryClickListener implements View.OnClickListener {
    final TicketListCallback callback;

    RetryClickListener(TicketListCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        callback.viewModel.firstRequest(callback.viewModel.request);
    }
}
