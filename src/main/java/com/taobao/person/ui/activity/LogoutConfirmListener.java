/*
 * Performs logout after confirmation. It clears the login through LoginManager and posts a
 * LoginEvent with code 1 on the default EventBus. It then opens tab 1 of the main screen and
 * finishes the settings activity.
 */
package com.taobao.person.ui.activity;

import android.view.View;

import com.pnf.dex2jar0;
import com.taobao.base.login.LoginManager;
import com.taobao.common.event.LoginEvent;
import com.taobao.common.utils.Schemes;
import com.taobao.pandora.lego.Navigator;

import org.greenrobot.eventbus.EventBus;

class LogoutConfirmListener implements View.OnClickListener {
    final LogoutClickListener parent;
    LogoutConfirmListener(LogoutClickListener parent){
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        dex2jar0.mark(dex2jar0.check() ? 1 : 0);
        LoginManager.logout();
        EventBus.getDefault().post(new LoginEvent(1));
        Navigator.open(parent.viewModel.activity,Schemes.aitripUrl.buildUrl("main")+"?tab=1");
        // finish runs last so the settings screen closes only after navigation to the main screen
        // has been started.
        parent.viewModel.activity.finish();
    }
}
