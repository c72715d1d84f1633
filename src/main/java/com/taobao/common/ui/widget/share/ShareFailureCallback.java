package com.taobao.common.ui.widget.share;

import com.taobao.common.ui.widget.toast.AiTripToast;

/**
 * Only the int-code callback does anything: it shows a centered failure toast. The other callbacks
 * are empty.
 */
class ShareFailureCallback implements com.alibaba.android.b.b.a_2 {

    final SharePlatformClickListener clickListener;

    ShareFailureCallback(SharePlatformClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void a() {

    }

    @Override
    public void a(int code) {
        AiTripToast.showCenteredToast(clickListener.holder.b(), "分享失败！");
    }

    @Override
    public void b() {

    }

    @Override
    public void c() {

    }
}
