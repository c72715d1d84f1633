package com.taobao.person.model;

import com.taobao.base.cache.CacheConfig;
import com.taobao.base.cache.CacheManager;
import com.taobao.base.network.HttpClient;
import com.taobao.base.network.NetworkError;
import com.taobao.base.network.ResponseCallback;
import com.taobao.common.model.MyInfoResponse;

/**
 * Saves profile changes to the server and keeps the cached "userinfo" in step with them.
 */
public class UserInfoSync {

    /**
     * Sends the fields set in userInfo; once the server has saved them they are merged into the
     * cached user info.
     */
    public static void updateUserInfo(final MyInfoResponse userInfo, final UserInfoResultCallback callback) {
        UpdateUserInfoRequest request = new UpdateUserInfoRequest();
        request.userIconUrl = userInfo.userIconUrl;
        request.userNickName = userInfo.userNickName;
        request.sex = userInfo.sex;
        request.birthday = userInfo.birthday;
        HttpClient.send(request, Boolean.class, new ResponseCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {
                if (result != null && result) {
                    cacheUserInfo(userInfo);
                }
                callback.onResult(result);
            }

            @Override
            public void error(NetworkError e) {
                callback.onError(e);
            }
        });
    }

    /**
     * Merges the fields set in userInfo into the cached user info.
     */
    public static void cacheUserInfo(MyInfoResponse userInfo) {
        MyInfoResponse cached = CacheManager.getDefaultCache().getObject("userinfo", MyInfoResponse.class);
        if (cached == null) {
            cached = new MyInfoResponse();
        }
        if (userInfo.userIconUrl != null) {
            cached.userIconUrl = userInfo.userIconUrl;
        }
        if (userInfo.userNickName != null) {
            cached.userNickName = userInfo.userNickName;
        }
        if (userInfo.sex != null) {
            cached.sex = userInfo.sex;
        }
        if (userInfo.birthday != null) {
            cached.birthday = userInfo.birthday;
        }
        if (userInfo.mobileNo != null) {
            cached.mobileNo = userInfo.mobileNo;
        }
        CacheManager.getDefaultCache().putWithConfig("userinfo", cached, new CacheConfig().reset());
    }
}
