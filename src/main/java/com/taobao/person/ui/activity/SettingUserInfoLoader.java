/*
 * Copies a cached MyInfoResponse into the settings view model. When the result is non-null, the
 * icon URL is parsed into uri and the nickname is copied. A null result leaves both fields as they
 * were.
 */
package com.taobao.person.ui.activity;

import android.net.Uri;

import com.pnf.dex2jar0;
import com.taobao.base.cache.ResultCallback;
import com.taobao.common.model.MyInfoResponse;

class SettingUserInfoLoader implements ResultCallback {
    final SettingActivity activity;
    SettingUserInfoLoader(SettingActivity activity){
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
            // A null icon URL sets uri to null rather than keeping the previous image, and a null
            // nickname is copied as null.
            activity.viewModel.uri = response.userIconUrl == null ? null : Uri.parse(response.userIconUrl);
            activity.viewModel.nick = response.userNickName;
        }
    }
}
