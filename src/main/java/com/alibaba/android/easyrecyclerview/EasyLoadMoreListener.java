package com.alibaba.android.easyrecyclerview;

/**
 * Callback when the view behaviour {@link EasyRecyclerView#enableLoadMore} is enabled and list scrolled to bottom
 */
public interface EasyLoadMoreListener {
    /**
     * Called once per load. No further call comes until the adapter reports a data change.
     */
    void onLoadMore();
}
