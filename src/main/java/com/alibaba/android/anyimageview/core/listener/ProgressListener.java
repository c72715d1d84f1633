package com.alibaba.android.anyimageview.core.listener;

/**
 * Listener type taken by AnyImageView.setProgressListener.
 */
public interface ProgressListener {
}
