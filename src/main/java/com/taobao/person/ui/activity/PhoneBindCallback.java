/*
 * Completes binding a new phone number. On success it hides the loading dialog, caches the typed
 * number in the local profile, returns it as the new_phone extra with result code 2 and finishes.
 * On error it hides the dialog and toasts the error message.
 */
package com.taobao.person.ui.activity;

import android.content.Intent;

import com.pnf.dex2jar0;
import com.taobao.base.network.NetworkError;
import com.taobao.base.network.ResponseCallback;
import com.taobao.common.model.MyInfoResponse;
import com.taobao.common.ui.widget.toast.AiTripToast;
import com.taobao.person.model.UserInfoSync;

class PhoneBindCallback implements ResponseCallback {
    final PhoneBindClickListener parent;
    PhoneBindCallback(PhoneBindClickListener parent){
        this.parent = parent;
    }
    @Override
    public void onSuccess(Object result) {
        // The cast matches the Boolean.class response type requested by PhoneBindClickListener.
        handleBindResult((Boolean)result);
    }

    public void handleBindResult(Boolean result){
        dex2jar0.mark(dex2jar0.check() ? 1 : 0);
        // The Boolean value itself is not examined; reaching onSuccess is treated as a completed
        // bind.
        parent.activity.hideLoadingDialog();
        MyInfoResponse response = new MyInfoResponse();
        // The number is read from the view model at completion time, not from the server reply.
        response.mobileNo = parent.activity.viewModel.new_phone.toString();
        UserInfoSync.cacheUserInfo(response);
        Intent intent = new Intent();
        intent.putExtra("new_phone",response.mobileNo );
        parent.activity.setResult(2,intent);
        parent.activity.finish();
    }

    @Override
    public void error(NetworkError error) {
        dex2jar0.mark(dex2jar0.check() ? 1 : 0);
        parent.activity.hideLoadingDialog();
        AiTripToast.showToast(parent.activity,error.message);
    }
}
