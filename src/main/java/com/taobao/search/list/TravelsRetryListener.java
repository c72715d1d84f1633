/*
 * Retry click handler that asks the travels fragment to load its first page, at offset 0, again.
 */
package com.taobao.search.list;

import android.view.View;

class TravelsRetryListener implements View.OnClickListener {

    final TravelsResultCallback callback;

    TravelsRetryListener(TravelsResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        callback.fragment.loadPage(callback.fragment.viewModel.adapter, 0);
    }
}
