package com.taobao.route.fragment;

import com.alibaba.android.easyrecyclerview.EasyRefreshListener;

/**
 * Retry from the error view reloads from the first page.
 */
class RetryListener implements EasyRefreshListener {
    final BaseRecyclerFragment fragment;

    RetryListener(BaseRecyclerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.loadData(true);
    }
}
