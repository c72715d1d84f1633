package com.alibaba.android.anyimageview.core.listener;

/**
 * Listener type taken by AnyImageView.setLoadingListener.
 */
public interface LoadingListener {
}
