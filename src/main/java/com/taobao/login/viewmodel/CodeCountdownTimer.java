/*
 * Sets the request-code button label during the wait after a code is sent. When time runs out, it
 * restores the label text, the blue background and clickability.
 */
package com.taobao.login.viewmodel;

import android.os.CountDownTimer;

import com.pnf.dex2jar0;
import com.taobao.login.LoginDrawableRes;

/**
 * 获取验证码倒计时
 */
class CodeCountdownTimer extends CountDownTimer {

    final LoginViewModel model;


    public CodeCountdownTimer(LoginViewModel model, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.model = model;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division rounds the seconds down, so 59,999 ms remaining shows as 59s.
        model.requireCode = "重发 " + millisUntilFinished / 1000 + "s";
    }

    @Override
    public void onFinish() {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        model.requireCode = "获取验证码";
        model.background = LoginDrawableRes.common_shape_board_blue_coner;
        model.clickable = true;
    }
}
