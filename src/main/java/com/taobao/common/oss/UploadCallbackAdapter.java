/*
 * Adapter that turns the OSS completion callback into UploadListener calls: success yields the
 * public URL built from the object key, failure yields a short error code.
 */
package com.taobao.common.oss;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

final class UploadCallbackAdapter implements com.alibaba.sdk.android.oss.callback.OSSCompletedCallback<PutObjectRequest, PutObjectResult> {

    final UploadListener listener;

    UploadCallbackAdapter(UploadListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
        if (listener != null) {
            // The URL uses the same base as the blocking upload in OssUploader.
            String url = "http://pictures.example/" + request.getObjectKey();
            listener.onSuccess(url);
        }
    }

    @Override
    public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
        if (listener != null) {
            // A client exception wins when both are set; if neither is set, no error is reported.
            if (clientException != null) {
                listener.onError("client_error");
            } else if (serviceException != null) {
                listener.onError("service_error");
            }
        }
    }
}
