/*
 * Retry click handler that reloads the route detail with the routeId kept on the request callback,
 * reached through the error runnable that created this handler.
 */
package com.taobao.route.activity;

import android.view.View;

 class CustomRouteDetailRetryClickListener implements View.OnClickListener {
     CustomRouteDetailRetryClickListener(CustomRouteDetailErrorRunnable errorRunnable) {
        this.errorRunnable = errorRunnable;
    }

    @Override
    public void onClick(View v) {
        errorRunnable.callback.activity.loadRouteDetail(errorRunnable.callback.routeId);
    }

    final CustomRouteDetailErrorRunnable errorRunnable;
}
