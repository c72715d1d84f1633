/*
 * Retry button for the "cannot locate" error screen. A tap makes the fragment request a city
 * choice again through requestCityChoice.
 */
package com.taobao.destination.fragment;

import android.view.View;

class LocateRetryClickListener implements View.OnClickListener {
    final LocateFallbackCallback parentCallback;

    LocateRetryClickListener(LocateFallbackCallback parentCallback) {
        this.parentCallback = parentCallback;
    }

    @Override
    public void onClick(View v) {
        //点击重试
        parentCallback.parentCallback.fragment.requestCityChoice();
    }
}
