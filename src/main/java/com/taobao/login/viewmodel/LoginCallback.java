/*
 * Handles the reply to the verification-code login request. On success it hides the loading
 * dialog, saves the returned credentials through LoginManager, shows a success toast, posts
 * LoginEvent(2) and finishes the activity. On error it hides the dialog and toasts the error's
 * message. The activity is reached through the owning LoginClickListener's view model.
 */
package com.taobao.login.viewmodel;

import com.pnf.dex2jar0;
import com.taobao.base.login.Login;
import com.taobao.base.login.LoginManager;
import com.taobao.base.network.NetworkError;
import com.taobao.base.network.ResponseCallback;
import com.taobao.common.app.BaseActivity;
import com.taobao.common.event.LoginEvent;
import com.taobao.common.ui.widget.toast.AiTripToast;
import com.taobao.login.model.LoginResponse;

import org.greenrobot.eventbus.EventBus;

/**
 * 登录的回调
 */
class LoginCallback implements ResponseCallback {

    final LoginClickListener loginOwner;

    LoginCallback(LoginClickListener loginOwner) {
        this.loginOwner = loginOwner;
    }

    @Override
    public void onSuccess(Object response) {
        handleLoginResponse((LoginResponse) response);
    }

    public void handleLoginResponse(LoginResponse response) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        // mContext is the MainActivity passed to LoginViewModel, which extends BaseActivity, so
        // the cast holds on this screen.
        BaseActivity baseActivity = (BaseActivity) loginOwner.model.mContext;
        baseActivity.hideLoadingDialog();

        Login login = new Login();
        login.accessToken = response.accessToken;
        login.userId = response.userId;
        login.deviceId = response.deviceId;
        login.phoneNumber = response.mobileNo;
        // The login is stored before the event is posted and before the screen finishes.
        LoginManager.saveLogin(login);

        AiTripToast.showToast(loginOwner.model.mContext, "登陆成功");
        EventBus.getDefault().post(new LoginEvent(2));
        loginOwner.model.mContext.finish();
    }

    @Override
    public void error(NetworkError error) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);

        BaseActivity baseActivity = (BaseActivity) loginOwner.model.mContext;
        baseActivity.hideLoadingDialog();
        AiTripToast.showToast(loginOwner.model.mContext, error.message);
    }
}
