/*
 * Refresh listener that calls the activity's loadList with true on every refresh event; the
 * load-more listener passes false.
 */
package com.taobao.route.activity;

import com.alibaba.android.easyrecyclerview.EasyRefreshListener;

 class BaseRouteLoadMoreListener implements EasyRefreshListener {
     BaseRouteLoadMoreListener(BaseRouteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.loadList(true);
    }

    final BaseRouteActivity activity;
}
