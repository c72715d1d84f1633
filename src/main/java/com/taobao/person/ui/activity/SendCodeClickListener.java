/*
 * Requests a verification code for the entered new phone number. A null or empty number triggers a
 * toast. Otherwise it shows a loading dialog, records the start time in the view model and sends a
 * SendVerificationCodeRequest, which SendCodeCallback handles.
 */
package com.taobao.person.ui.activity;

import android.view.View;

import com.pnf.dex2jar0;
import com.taobao.base.network.HttpClient;
import com.taobao.common.ui.widget.toast.AiTripToast;
import com.taobao.login.model.SendVerificationCodeRequest;

class SendCodeClickListener implements View.OnClickListener {
    final ChangePhoneActivity.ViewModel viewModel;
    SendCodeClickListener(ChangePhoneActivity.ViewModel viewModel) {
        this.viewModel = viewModel;
    }
    @Override
    public void onClick(View v) {
        dex2jar0.mark(dex2jar0.check() ? 1 : 0);
        // Null is tested before toString is called, and comparing to "" catches empty text. Any
        // other text, even whitespace, is sent.
        if (viewModel.new_phone == null||"".equals(viewModel.new_phone.toString())) {
            AiTripToast.showToast(viewModel.activity, "请输入新手机号！");
        } else {
            viewModel.activity.showLoadingDialog();
            viewModel.startTime = System.currentTimeMillis();
            SendVerificationCodeRequest request = new SendVerificationCodeRequest();
            request.phoneNumber = viewModel.new_phone.toString();
            HttpClient.send(request,new SendCodeCallback(this));
        }
    }
}
