/*
 * Click handler for the cancel view: it finishes the login activity, then posts LoginEvent(3),
 * matching MainActivity's back-press path.
 */
package com.taobao.login.viewmodel;

import android.view.View;

import com.pnf.dex2jar0;
import com.taobao.common.event.LoginEvent;

import org.greenrobot.eventbus.EventBus;

class CloseClickListener implements View.OnClickListener {

    final LoginViewModel model;

    CloseClickListener(LoginViewModel model) {
        this.model = model;
    }

    @Override
    public void onClick(View view) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        model.mContext.finish();
        EventBus.getDefault().post(new LoginEvent(3));
    }
}
