/*
 * Applies a cached user profile to the avatar screen. done casts the result to MyInfoResponse, and
 * if it holds a non-empty icon URL, sets the view model's uri. Null or empty data leaves the uri
 * unchanged.
 */
package com.taobao.person.ui.activity;

import android.net.Uri;

import com.pnf.dex2jar0;
import com.taobao.base.cache.ResultCallback;
import com.taobao.common.model.MyInfoResponse;

class HeaderUserInfoCallback implements ResultCallback {
    final HeaderChangeActivity activity;
    HeaderUserInfoCallback(HeaderChangeActivity activity){
        this.activity = activity;
    }
    @Override
    public void done(Object result) {
        MyInfoResponse response = (MyInfoResponse)result;
        applyIcon(response);
    }

    public void applyIcon(MyInfoResponse response){
        dex2jar0.mark(dex2jar0.check() ? 1 : 0);
        // Checking response for null first lets a null result pass without a NullPointerException.
        if(response != null && response.userIconUrl != null && !response.userIconUrl.isEmpty()){
            activity.viewModel.uri = Uri.parse(response.userIconUrl);
        }
    }
}
