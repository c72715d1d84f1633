/*
 * Applies cached user info to the settings screen. done casts the result to MyInfoResponse. When
 * it is not null, the parsed icon URL and the nickname are copied into the view model.
 */
package com.taobao.person.ui.activity;

import android.net.Uri;

import com.pnf.dex2jar0;
import com.taobao.base.cache.ResultCallback;
import com.taobao.common.model.MyInfoResponse;

class SettingUserInfoCallback implements ResultCallback {
    final SettingActivity activity;
    SettingUserInfoCallback(SettingActivity activity){
        this.activity = activity;
    }
    @Override
    public void done(Object result) {
        MyInfoResponse response = (MyInfoResponse)result;
        applyNickAndIcon(response);
    }

    public void applyNickAndIcon(MyInfoResponse response){
        dex2jar0.mark(dex2jar0.check() ? 1 : 0);
        if(response != null){
            // A null icon URL clears uri to null, while an empty string is still passed to
            // Uri.parse.
            activity.viewModel.uri = response.userIconUrl == null ? null : Uri.parse(response.userIconUrl);
            activity.viewModel.nick = response.userNickName;
        }
    }
}
