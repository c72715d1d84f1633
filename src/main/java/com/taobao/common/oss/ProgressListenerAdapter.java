package com.taobao.common.oss;

import com.alibaba.a.a.a.d.i;

final class ProgressListenerAdapter implements com.alibaba.a.a.a.a.b_2<i> {

    final UploadListener listener;

    ProgressListenerAdapter(UploadListener listener) {
        this.listener = listener;
    }

    @Override
    public void a(i request, long currentSize, long totalSize) {
        if (listener != null) {
            listener.onProgress(currentSize, totalSize);
        }
    }
}
