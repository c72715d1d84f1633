/*
 * Retry button for a failed POI load. It reruns the activity's loadPois, which shows the loading
 * view and sends a new request.
 */
package com.taobao.person.ui.activity;

import android.view.View;

class RetryClickListener implements View.OnClickListener {
    final PoiLoadCallback callback;

    RetryClickListener(PoiLoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        callback.activity.loadPois();
    }
}
