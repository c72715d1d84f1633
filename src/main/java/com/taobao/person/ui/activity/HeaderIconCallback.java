/*
 * Receives a network response for the avatar screen. When the response carries a non-empty icon
 * URL, it is parsed into the view model's uri. The error method is empty, so an error leaves the
 * current icon in place.
 */
package com.taobao.person.ui.activity;

import android.net.Uri;

import com.pnf.dex2jar0;
import com.taobao.base.network.NetworkError;
import com.taobao.base.network.ResponseCallback;
import com.taobao.base.util.StringUtil;
import com.taobao.common.model.MyInfoResponse;

class HeaderIconCallback implements ResponseCallback {
    final HeaderChangeActivity activity;

    HeaderIconCallback(HeaderChangeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        // The cast assumes the request was sent expecting a MyInfoResponse; any other result type
        // would throw ClassCastException.
        applyIcon((MyInfoResponse)result);
    }

    public void applyIcon(MyInfoResponse response){
        dex2jar0.mark(dex2jar0.check() ? 1 : 0);
        if(!StringUtil.isEmpty(response.userIconUrl)){
            activity.viewModel.uri = Uri.parse(response.userIconUrl);
        }
    }

    @Override
    public void error(NetworkError error) {

    }
}
