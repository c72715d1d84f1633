/*
 * Error-retry hook of a BaseRouteActivity's list: onErrorRetry calls the activity's loadList with
 * true.
 */
package com.taobao.route.activity;

import com.alibaba.android.easyrecyclerview.EasyErrorRetryListener;

class BaseRouteErrorRetryListener implements EasyErrorRetryListener {
    final BaseRouteActivity activity;

    BaseRouteErrorRetryListener(BaseRouteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorRetry() {
        // A retry loads the first page again.
        activity.loadList(true);
    }
}
