/*
 * Finishes a nickname change. On a true result it hides the loading dialog, posts
 * ChangeUserInfoEvent, returns the nickname as the new_nick extra with result code 1 and closes
 * the screen. A false or null result shows a failure toast. A network error only hides the dialog.
 */
package com.taobao.person.ui.activity;

import android.content.Intent;

import com.pnf.dex2jar0;
import com.taobao.base.network.NetworkError;
import com.taobao.common.model.MyInfoResponse;
import com.taobao.common.ui.widget.toast.AiTripToast;
import com.taobao.person.event.ChangeUserInfoEvent;
import com.taobao.person.model.UserInfoResultCallback;

import org.greenrobot.eventbus.EventBus;

/**
 * listener is the ChangeNickClickListener; listener.activity is the screen itself.
 */
class NickUpdateCallback implements UserInfoResultCallback {
    final ChangeNickClickListener listener;
    /**
     * This is the object that was sent, so the returned nickname is the submitted value rather
     * than one read back from the server.
     */
    final MyInfoResponse response;
    NickUpdateCallback(ChangeNickClickListener listener,MyInfoResponse response){
        this.listener = listener;
        this.response = response;
    }
    @Override
    public void onResult(Boolean result) {
        dex2jar0.mark(dex2jar0.check() ? 1 : 0);
        listener.activity.hideLoadingDialog();
        // The null check comes before unboxing, so a null result takes the failure branch instead
        // of throwing NullPointerException.
        if(result != null && result){
            EventBus.getDefault().post(new ChangeUserInfoEvent());
            Intent intent = new Intent();
            intent.putExtra("new_nick", response.userNickName);
            listener.activity.setResult(1, intent);
            listener.activity.finish();
        }else{
            AiTripToast.showToast(listener.activity,"修改失败");
        }
    }

    @Override
    public void onError(NetworkError error) {
        listener.activity.hideLoadingDialog();
    }
}
