/*
 * Delivers a LoginEvent with code 2 straight to the settings activity's onEvent when run. Wrapping
 * the call in a Runnable lets it be posted or scheduled for later.
 */
package com.taobao.person.ui.activity;

import com.pnf.dex2jar0;
import com.taobao.common.event.LoginEvent;

class PostLoginEventRunnable implements Runnable {
    final SettingActivity activity;
    PostLoginEventRunnable(SettingActivity activity){
        this.activity = activity;
    }
    @Override
    public void run() {
        dex2jar0.mark(dex2jar0.check() ? 1 : 0);
        activity.onEvent(new LoginEvent(2));
    }
}
