/*
 * Receives the cached route count for a logged-out user and picks the next screen. A count of two
 * or more opens login with a toast; anything lower opens destination choice.
 */
package com.taobao.aitrip.viewmodel;

import android.view.View;

import com.taobao.base.cache.ResultCallback;
import com.taobao.common.ui.widget.toast.AiTripToast;
import com.taobao.pandora.lego.Navigator;

class LoginRouteCallback implements ResultCallback {

    final MainModel model;
    final View view;

    LoginRouteCallback(MainModel model, View view) {
        this.model = model;
        this.view = view;
    }

    @Override
    public void done(Object data) {
        // The cast expects an Integer or null. Null falls to the destination branch, and so does a
        // count of 1, while 2 goes to login.
        handleLoginResult((Integer) data);
    }

    public void handleLoginResult(Integer data) {
        if (data != null && data >= 2) {
            Navigator.open(view.getContext(), "aitrip://com.taobao.login/main");
            AiTripToast.showCenteredToast(view.getContext(), "未登录用户最多只能创建2个行程，请登录");
        } else {
            Navigator.open(view.getContext(), "aitrip://com.taobao.route/choose_destination");
        }
    }
}
