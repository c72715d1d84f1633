/*
 * Click handler for the login view. After checking that a code was typed, it shows the loading
 * dialog and sends a verification-code login request. The request is built from the device id, the
 * phone number and the code, and LoginCallback handles the reply.
 */
package com.taobao.login.viewmodel;

import android.view.View;

import com.pnf.dex2jar0;
import com.taobao.base.network.HttpClient;
import com.taobao.base.util.StringUtil;
import com.taobao.base.init.GlobalConfig;
import com.taobao.common.app.BaseActivity;
import com.taobao.common.ui.widget.toast.AiTripToast;
import com.taobao.login.model.LoginResponse;
import com.taobao.login.model.VerificationCodeLoginRequest;

class LoginClickListener implements View.OnClickListener {

    final LoginViewModel model;

    LoginClickListener(LoginViewModel model) {
        this.model = model;
    }

    @Override
    public void onClick(View v) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        // A null or empty code is rejected with a toast before any dialog is shown or request is
        // sent.
        if (model.code == null || StringUtil.isEmpty(model.code.toString())) {
            AiTripToast.showToast(model.mContext, "请输入验证码！");
            return;
        }

        BaseActivity baseActivity = (BaseActivity) model.mContext;
        // LoginCallback hides this dialog on both success and error.
        baseActivity.showLoadingDialog();

        VerificationCodeLoginRequest request = new VerificationCodeLoginRequest();

        request.deviceId = GlobalConfig.getDeviceId();
        request.phoneNumber = model.number.toString();
        request.verificationCode = model.code.toString();
        HttpClient.send(request, LoginResponse.class, new LoginCallback(this));

    }
}
