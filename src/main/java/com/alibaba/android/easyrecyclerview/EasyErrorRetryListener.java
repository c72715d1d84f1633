package com.alibaba.android.easyrecyclerview;

/**
 * Callback during the error wrapper displayed per retry action.
 */
public interface EasyErrorRetryListener {
    /**
     * Called after the retry click has already switched the view to progress.
     */
    void onErrorRetry();
}
