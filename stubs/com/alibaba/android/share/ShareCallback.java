/* Stand-in for the share SDK: keeps the platforms it is given and hands a share to the platform app through a send intent; a platform whose app is not installed reports a failure. */
package com.alibaba.android.share;

public interface ShareCallback {

    void onStart();

    void onFailure(int code);

    void onSuccess();

    void onCancel();
}
