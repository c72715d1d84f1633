/*
 * Load-more listener that calls the activity's loadList with false each time more items are
 * requested; the refresh path passes true.
 */
package com.taobao.route.activity;

import com.alibaba.android.easyrecyclerview.EasyLoadMoreListener;

 class BaseRouteRefreshListener implements EasyLoadMoreListener {
     BaseRouteRefreshListener(BaseRouteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        activity.loadList(false);
    }

    final BaseRouteActivity activity;
}
