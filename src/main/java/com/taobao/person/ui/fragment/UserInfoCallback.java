/*
 * Applies a fetched user profile to a MyFragment. It sets the header image and stores the nickname
 * on the view model. It caches the response under "userinfo" with a reset CacheConfig and passes
 * the icon URL to loadHeaderImage when one exists. The binder is refreshed last; a failed request
 * only shows a toast.
 */
package com.taobao.person.ui.fragment;

import android.net.Uri;

import com.alibaba.android.anyimageview.AnyImageView;
import com.taobao.base.cache.CacheConfig;
import com.taobao.base.cache.CacheManager;
import com.taobao.base.network.NetworkError;
import com.taobao.base.network.ResponseCallback;
import com.taobao.common.model.MyInfoResponse;
import com.taobao.common.ui.widget.toast.AiTripToast;
import com.taobao.person.R;

class UserInfoCallback implements ResponseCallback {
    final MyFragment fragment;

    UserInfoCallback(MyFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onSuccess(Object data) {
        MyInfoResponse result = (MyInfoResponse) data;
        showUserInfo(result);
    }

    public void showUserInfo(MyInfoResponse result) {
        AnyImageView iconImg = (AnyImageView) fragment.viewBinder.getView(R.id.my_header);
        // A null icon URL clears the header image and also skips loadHeaderImage below.
        iconImg.setImageURI(result.userIconUrl == null ? null : Uri.parse(result.userIconUrl));
        fragment.viewModel.my_name = result.userNickName;
        CacheManager.getDefaultCache().putWithConfig("userinfo", result, new CacheConfig().reset());
        if (result.userIconUrl != null) {
            fragment.loadHeaderImage(Uri.parse(result.userIconUrl));
        }
        // Refresh runs after the nickname is set so the binder picks up the new value.
        fragment.viewBinder.refresh();
    }

    @Override
    public void error(NetworkError error) {
        AiTripToast.showToast(fragment.getActivity(), "信息获取失败");
    }

}
