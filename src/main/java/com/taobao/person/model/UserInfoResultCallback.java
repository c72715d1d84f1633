package com.taobao.person.model;

import com.taobao.base.network.NetworkError;

/**
 * Told whether a profile update was saved.
 */
public interface UserInfoResultCallback {
    void onResult(Boolean result);

    void onError(NetworkError error);
}
