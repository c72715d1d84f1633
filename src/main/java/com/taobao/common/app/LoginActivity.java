/*
 * Abstract base for screens that need a logged-in user: onCreate builds the views, then either
 * opens the login page or loads data, and login status events decide whether data is loaded later
 * or the screen closes.
 */
package com.taobao.common.app;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.taobao.base.login.LoginManager;
import com.taobao.common.event.LoginEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class LoginActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are built before the login check, so renderData and the event callbacks find them
        // in place.
        renderView(savedInstanceState);
        EventBus.getDefault().register(this);
        // When logged out, renderData waits until a status 2 event calls loginIn.
        if (!LoginManager.isLoggedIn()) {
            LoginManager.openLoginPage(this);
        } else {
            renderData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    protected abstract void renderView(@Nullable Bundle savedInstanceState);

    protected abstract void renderData();

    protected void loginIn() {
        renderData();
    }

    protected void loginOut() {
        finish();
    }

    protected void loginCancel() {
        finish();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    @Override
    public void loginEvent(LoginEvent event) {
        if (event.status == 1) {
            loginOut();
        } else if (event.status == 2) {
            loginIn();
        } else if (event.status == 3) {
            loginCancel();
        }
    }
}
