/* Stand-in for the object storage SDK: checks the credentials its provider gives, reads the local file and records the upload under its key; nothing is sent over the network. */
package com.alibaba.sdk.android.oss.callback;

public interface OSSProgressCallback<Request> {

    void onProgress(Request request, long currentSize, long totalSize);
}
