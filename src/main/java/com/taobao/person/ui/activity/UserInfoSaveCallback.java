/*
 * Runs when the profile cache write finishes and posts ChangeUserInfoEvent whatever the save
 * result, so SettingActivity schedules its delayed update.
 */
package com.taobao.person.ui.activity;

import com.taobao.base.cache.BooleanCallback;
import com.taobao.person.event.ChangeUserInfoEvent;

import org.greenrobot.eventbus.EventBus;

class UserInfoSaveCallback implements BooleanCallback {
    final MyInfoCallback parent;

    UserInfoSaveCallback(MyInfoCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onResult(boolean b) {
        EventBus.getDefault().post(new ChangeUserInfoEvent());
    }
}
