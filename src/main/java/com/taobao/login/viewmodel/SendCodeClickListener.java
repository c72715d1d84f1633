/*
 * Click handler for the request-code view. It rejects an empty phone number with a toast;
 * otherwise it shows the loading dialog and sends a verification-code request, and
 * SendCodeCallback handles the reply.
 */
package com.taobao.login.viewmodel;

import android.view.View;

import com.pnf.dex2jar0;
import com.taobao.base.network.HttpClient;
import com.taobao.base.util.StringUtil;
import com.taobao.common.app.BaseActivity;
import com.taobao.common.ui.widget.toast.AiTripToast;
import com.taobao.login.model.SendVerificationCodeRequest;

/**
 * 发送验证码的点击监听
 */
class SendCodeClickListener implements View.OnClickListener {

    final LoginViewModel model;

    SendCodeClickListener(LoginViewModel model) {
        this.model = model;
    }

    @Override
    public void onClick(View v) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        // A null or empty number stops here, before the dialog is shown, so no dialog is left to
        // hide.
        if (model.number == null || StringUtil.isEmpty(model.number.toString())) {
            AiTripToast.showToast(model.mContext, "请输入手机号！");
            return;
        }

        BaseActivity baseActivity = (BaseActivity) model.mContext;
        baseActivity.showLoadingDialog();

        SendVerificationCodeRequest request = new SendVerificationCodeRequest();
        request.phoneNumber = model.number.toString();
        // No response class is passed; SendCodeCallback ignores the response object.
        HttpClient.send(request, new SendCodeCallback(this));
    }
}
