package com.alibaba.android.easyrecyclerview;

/**
 * Callback during  pull to refresh
 */
public interface EasyRefreshListener {
    /**
     * Invoked through SwipeRefreshBridge after a pull. The spinner stops when the adapter reports
     * a change.
     */
    void onRefresh();
}
