/*
 * Submits a new phone number with its verification code. If a code has been entered, it shows a
 * loading dialog and sends a BindNewPhoneRequest through HttpClient, expecting a Boolean.
 * PhoneBindCallback handles the reply; otherwise a prompt toast is shown.
 */
package com.taobao.person.ui.activity;

import android.view.View;

import com.pnf.dex2jar0;
import com.taobao.base.network.HttpClient;
import com.taobao.base.util.StringUtil;
import com.taobao.common.ui.widget.toast.AiTripToast;
import com.taobao.person.model.BindNewPhoneRequest;

class PhoneBindClickListener implements View.OnClickListener{
    final ChangePhoneActivity activity;
    PhoneBindClickListener(ChangePhoneActivity activity){
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        dex2jar0.mark(dex2jar0.check() ? 1 : 0);
        // Only the code is checked for emptiness; the phone number is sent as it stands.
        if (!StringUtil.isEmpty(activity.viewModel.code.toString())) {
            activity.showLoadingDialog("修改中...");
            BindNewPhoneRequest request = new BindNewPhoneRequest();
            request.phoneNumber = activity.viewModel.new_phone.toString();
            request.verificationCode = activity.viewModel.code.toString();
            HttpClient.send(request, Boolean.class, new PhoneBindCallback(this));
        }else
        {
            AiTripToast.showToast(activity,"请获取验证码并输入！");
        }
    }
}
