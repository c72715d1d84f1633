/*
 * Receives the profile request's reply for MyInfoActivity. It writes every field into the view
 * model, stores the response under the userinfo cache key, and redraws. When the cache write
 * completes, UserInfoSaveCallback posts ChangeUserInfoEvent for SettingActivity.
 */
package com.taobao.person.ui.activity;

import android.net.Uri;

import com.taobao.base.cache.CacheConfig;
import com.taobao.base.cache.CacheManager;
import com.taobao.base.network.NetworkError;
import com.taobao.base.network.ResponseCallback;
import com.taobao.common.model.MyInfoResponse;

class MyInfoCallback implements ResponseCallback<MyInfoResponse> {
    final MyInfoActivity activity;

    MyInfoCallback(MyInfoActivity activity) {
        this.activity = activity;
    }

    /**
     * Overwrites every profile field from the server.
     */
    public void handleUserInfo(MyInfoResponse response) {
        activity.viewModel.birthday = response.birthday;
        activity.viewModel.nick = response.userNickName;
        activity.viewModel.phone = response.mobileNo;
        activity.viewModel.sex = response.sex;
        // A null icon URL clears the header image instead of keeping the cached one.
        activity.viewModel.uri = response.userIconUrl == null ? null : Uri.parse(response.userIconUrl);
        // cache
        CacheManager.getDefaultCache().putAsyncWithConfig("userinfo",
                response,
                new CacheConfig().reset(),
                new UserInfoSaveCallback(this));
        // The refresh runs right after the asynchronous cache write is queued, not after it
        // finishes, so the screen updates before the save callback fires.
        activity.binder.refresh();
    }

    @Override
    public void onSuccess(MyInfoResponse response) {
        handleUserInfo(response);
    }

    @Override
    public void error(NetworkError error) {

    }
}
