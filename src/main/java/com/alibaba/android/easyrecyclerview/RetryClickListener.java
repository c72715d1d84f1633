/*
 * Handles a click on the error view's retry action: it first switches the view to its progress
 * state, then calls the retry listener if one is set.
 */
package com.alibaba.android.easyrecyclerview;

import android.view.View;

class RetryClickListener implements View.OnClickListener {

    final EasyRecyclerView view;

    RetryClickListener(EasyRecyclerView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        view.showProgress();

        if (view.onErrorRetryListener != null) {
            view.onErrorRetryListener.onErrorRetry();
        }
    }
}
