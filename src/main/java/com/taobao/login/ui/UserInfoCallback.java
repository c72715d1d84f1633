/*
 * Receives the user info registered under the userinfo key and copies it into the login view
 * model, choosing whether the header or the logo view is shown.
 */
package com.taobao.login.ui;

import android.net.Uri;
import android.view.View;

import com.pnf.dex2jar0;
import com.taobao.base.cache.ResultCallback;
import com.taobao.common.model.MyInfoResponse;
import com.taobao.login.viewmodel.LoginViewModel;

/**
 * 读取用户信息的回调
 */
class UserInfoCallback implements ResultCallback {

    final MainActivity activity;
    final LoginViewModel model;

    UserInfoCallback(MainActivity activity, LoginViewModel model) {
        this.activity = activity;
        this.model = model;
    }

    @Override
    public void done(Object response) {
        // The cast relies on the cache returning the MyInfoResponse class that MainActivity
        // registered under this key.
        MyInfoResponse userInfo = (MyInfoResponse) response;
        updateUserInfo(userInfo);
    }

    public void updateUserInfo(MyInfoResponse myInfo) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        if (myInfo != null) {
            model.number = myInfo.mobileNo;
            // A null icon URL leaves headerUri null instead of passing null to Uri.parse.
            model.headerUri = myInfo.userIconUrl == null ? null : Uri.parse(myInfo.userIconUrl);
            model.headerVisibility = View.VISIBLE;
            model.logoVisibility = View.GONE;
        } else {
            // With no user info, the logo is shown and the header is hidden; number and headerUri
            // keep their current values.
            model.logoVisibility = View.VISIBLE;
            model.headerVisibility = View.GONE;
        }
    }
}
