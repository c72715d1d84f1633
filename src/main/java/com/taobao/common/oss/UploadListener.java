/*
 * Callbacks for async uploads: progress, final URL, or an error code.
 */
package com.taobao.common.oss;

public interface UploadListener {

    void onProgress(long currentSize, long totalSize);

    void onSuccess(String url);

    void onError(String errorMsg);

}
