/*
 * Handles the reply to a send-verification-code request. On success it hides the loading dialog,
 * grays and disables the request-code button, and starts a countdown that updates its label every
 * second. On error it hides the dialog and toasts a message.
 */
package com.taobao.login.viewmodel;

import com.pnf.dex2jar0;
import com.taobao.base.network.NetworkError;
import com.taobao.base.network.ResponseCallback;
import com.taobao.common.app.BaseActivity;
import com.taobao.common.ui.widget.toast.AiTripToast;
import com.taobao.login.LoginDrawableRes;

/**
 * 发送验证码的回调
 */
class SendCodeCallback implements ResponseCallback {

    final SendCodeClickListener sendCodeOwner;

    SendCodeCallback(SendCodeClickListener sendCodeOwner) {
        this.sendCodeOwner = sendCodeOwner;
    }

    @Override
    public void onSuccess(Object response) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        BaseActivity baseActivity = (BaseActivity) sendCodeOwner.model.mContext;
        baseActivity.hideLoadingDialog();

        sendCodeOwner.model.background = LoginDrawableRes.common_shape_board_gray_coner;
        // 60 * 1000 ms in total with 1000 ms ticks; CodeCountdownTimer re-enables the button when
        // it ends.
        new CodeCountdownTimer(sendCodeOwner.model, 60 * 1000, 1000).start();
        sendCodeOwner.model.clickable = false;
        AiTripToast.showToast(sendCodeOwner.model.mContext, "验证码已发送");
    }

    @Override
    public void error(NetworkError error) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        BaseActivity baseActivity = (BaseActivity) sendCodeOwner.model.mContext;
        baseActivity.hideLoadingDialog();
        // One specific detail code for excessive attempts gets its own fixed toast; any other
        // error shows the error's message.
        if ("FAIL_BIZ_AUTH_VERIFY_TIMES_EXCESSIVE".equals(error.detailMessage)) {
            AiTripToast.showToast(sendCodeOwner.model.mContext, "发送验证码太频繁请稍候再试。");
        } else {
            AiTripToast.showToast(sendCodeOwner.model.mContext, error.message);
        }
    }
}
