/*
 * Passes SwipeRefreshLayout's refresh callback on to the view's EasyRefreshListener. The listener
 * is read at each refresh, so one set or cleared later takes effect, and while it is null nothing
 * is called.
 */
package com.alibaba.android.easyrecyclerview;

import android.support.v4.widget.SwipeRefreshLayout;

class SwipeRefreshBridge implements SwipeRefreshLayout.OnRefreshListener {

    final EasyRecyclerView view;

    SwipeRefreshBridge(EasyRecyclerView view) {
        this.view = view;
    }

    @Override
    public void onRefresh() {
        if (view.onRefreshListener != null) {
            view.onRefreshListener.onRefresh();
        }
    }
};
