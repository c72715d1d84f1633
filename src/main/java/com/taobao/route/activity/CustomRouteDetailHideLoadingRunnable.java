/*
 * Runnable that hides the detail activity's loading indicator, reaching the activity through the
 * request callback it was built with.
 */
package com.taobao.route.activity;

 class CustomRouteDetailHideLoadingRunnable implements Runnable {
     CustomRouteDetailHideLoadingRunnable(CustomRouteDetailRequestCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.activity.hideLoading();
    }

    final CustomRouteDetailRequestCallback callback;
}
