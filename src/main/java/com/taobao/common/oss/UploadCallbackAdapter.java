package com.taobao.common.oss;

import com.alibaba.a.a.a.d.i;
import com.alibaba.a.a.a.d.j;
import com.alibaba.a.a.a.e_2;

final class UploadCallbackAdapter implements com.alibaba.a.a.a.a.a_2<i, j> {

    final UploadListener listener;

    UploadCallbackAdapter(UploadListener listener) {
        this.listener = listener;
    }

    @Override
    public void a(i request, j result) {
        if (listener != null) {
            String url = "http://pictures.example/" + request.c();
            listener.onSuccess(url);
        }
    }

    @Override
    public void a(i request, com.alibaba.a.a.a.b_2 clientException, e_2 serviceException) {
        if (listener != null) {
            if (clientException != null) {
                listener.onError("client_error");
            } else if (serviceException != null) {
                listener.onError("service_error");
            }
        }
    }
}
