/*
 * Forwards the recycler's load-more event to loadData(false), so the loader fetches the next page
 * instead of refreshing.
 */
package com.taobao.route.fragment;

import com.alibaba.android.easyrecyclerview.EasyLoadMoreListener;

class LoadMoreListener implements EasyLoadMoreListener {
    final BaseRecyclerFragment fragment;

    LoadMoreListener(BaseRecyclerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore() {
        fragment.loadData(false);
    }
}
