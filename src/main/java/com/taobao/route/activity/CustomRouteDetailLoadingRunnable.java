/*
 * Runnable that shows the detail activity's loading indicator with a fixed loading text when run.
 */
package com.taobao.route.activity;

 class CustomRouteDetailLoadingRunnable implements Runnable {

     CustomRouteDetailLoadingRunnable(CustomRouteDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.showLoading("加载中...");
    }

    final CustomRouteDetailActivity activity;
}
