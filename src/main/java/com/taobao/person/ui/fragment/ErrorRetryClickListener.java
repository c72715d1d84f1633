/*
 * Reloads the wanted destinations through the callback's controller when the retry exception view
 * is clicked.
 */
package com.taobao.person.ui.fragment;

import android.view.View;

class ErrorRetryClickListener implements View.OnClickListener {
    final DestListCallback callback;

    ErrorRetryClickListener(DestListCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        callback.controller.loadWantDest();
    }

}
