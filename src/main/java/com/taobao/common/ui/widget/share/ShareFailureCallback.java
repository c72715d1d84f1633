/*
 * Share-service callback that reacts only to failure. It shows a centered failure toast using the
 * clicked cell's context and ignores start, success and cancel.
 */
package com.taobao.common.ui.widget.share;

import com.taobao.common.ui.widget.toast.AiTripToast;

class ShareFailureCallback implements com.alibaba.android.share.ShareCallback {

    final SharePlatformClickListener clickListener;

    ShareFailureCallback(SharePlatformClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onFailure(int code) {
        // The failure code is not passed on; every failure shows the same message.
        AiTripToast.showCenteredToast(clickListener.holder.getContext(), "分享失败！");
    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onCancel() {

    }
}
