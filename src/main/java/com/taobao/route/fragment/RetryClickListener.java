/*
 * Retry button handler for the route-list error view; it reaches the fragment through the failed
 * callback and reloads all routes.
 */
package com.taobao.route.fragment;

import android.view.View;

class RetryClickListener implements View.OnClickListener {
    final RouteListCallback callback;

    RetryClickListener(RouteListCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        callback.fragment.loadRoutes();
    }
}
