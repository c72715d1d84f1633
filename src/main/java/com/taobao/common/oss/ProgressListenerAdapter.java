/*
 * Adapter that forwards OSS upload progress, bytes sent so far and total bytes, to an
 * UploadListener.
 */
package com.taobao.common.oss;

import com.alibaba.sdk.android.oss.model.PutObjectRequest;

final class ProgressListenerAdapter implements com.alibaba.sdk.android.oss.callback.OSSProgressCallback<PutObjectRequest> {

    final UploadListener listener;

    ProgressListenerAdapter(UploadListener listener) {
        this.listener = listener;
    }

    @Override
    public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
        // A null listener silently drops progress.
        if (listener != null) {
            listener.onProgress(currentSize, totalSize);
        }
    }
}
