/*
 * Forwards the recycler's error-retry event to loadData(true), so the loader refreshes from the
 * start page instead of loading the next one.
 */
package com.taobao.route.fragment;

import com.alibaba.android.easyrecyclerview.EasyErrorRetryListener;

class RetryListener implements EasyErrorRetryListener {
    final BaseRecyclerFragment fragment;

    RetryListener(BaseRecyclerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorRetry() {
        fragment.loadData(true);
    }
}
