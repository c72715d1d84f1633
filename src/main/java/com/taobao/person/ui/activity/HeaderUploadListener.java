/*
 * Follows an avatar upload. Progress is logged. A successful upload's URL is saved to the user
 * profile through UserInfoSync with HeaderSaveCallback. An upload error hides the loading dialog
 * so the screen is usable again.
 */
package com.taobao.person.ui.activity;

import android.net.Uri;

import com.pnf.dex2jar0;
import com.taobao.base.log.LogUtil;
import com.taobao.common.model.MyInfoResponse;
import com.taobao.common.oss.UploadListener;
import com.taobao.person.model.UserInfoSync;

class HeaderUploadListener implements UploadListener {
    final HeaderChangeActivity activity;
    final Uri uri;
    HeaderUploadListener(HeaderChangeActivity activity,Uri uri){
        this.activity = activity;
        this.uri = uri;
    }
    @Override
    public void onProgress(long progress, long total) {
        LogUtil.debug(String.valueOf(progress));
    }

    @Override
    public void onSuccess(String url) {
        dex2jar0.mark(dex2jar0.check() ? 1 : 0);
        MyInfoResponse response = new MyInfoResponse();
        response.userIconUrl = url;
        // The loading dialog is not hidden on this path, so it stays up while the profile save is
        // in flight.
        UserInfoSync.updateUserInfo(response,new HeaderSaveCallback(this,url));
    }

    @Override
    public void onError(String msg) {
        activity.hideLoadingDialog();
        LogUtil.debug("onFailure");
    }
}
