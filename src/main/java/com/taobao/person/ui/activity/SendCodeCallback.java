/*
 * Handles the reply to a verification-code request. On success it toasts, grays the code button,
 * makes it unclickable and starts the activity's countdown timer. On error it toasts the error
 * message. Both paths hide the loading dialog.
 */
package com.taobao.person.ui.activity;

import com.pnf.dex2jar0;
import com.taobao.base.network.NetworkError;
import com.taobao.base.network.ResponseCallback;
import com.taobao.common.ui.widget.toast.AiTripToast;
import com.taobao.person.R;

class SendCodeCallback implements ResponseCallback{
    final SendCodeClickListener parent;
    SendCodeCallback(SendCodeClickListener parent){
        this.parent = parent;
    }

    @Override
    public void onSuccess(Object result) {
        dex2jar0.mark(dex2jar0.check() ? 1 : 0);
        AiTripToast.showToast(parent.viewModel.activity, "验证码已发送");
        parent.viewModel.background =R.drawable.common_shape_board_gray_coner;
        parent.viewModel.activity.sword.getView(R.id.get_code).setClickable(false);
        // The timer is started after the button is disabled; CodeCountDownTimer.onFinish later
        // restores the blue background and clickability.
        parent.viewModel.activity.timer.start();
        parent.viewModel.activity.hideLoadingDialog();
    }

    @Override
    public void error(NetworkError error) {
        dex2jar0.mark(dex2jar0.check() ? 1 : 0);
        AiTripToast.showToast(parent.viewModel.activity, error.message);
        parent.viewModel.activity.hideLoadingDialog();
    }
}
