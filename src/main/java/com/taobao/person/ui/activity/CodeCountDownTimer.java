/*
 * Drives the resend countdown on the change-phone screen. Each tick writes the remaining seconds
 * into the code button label. On finish it restores the label, the blue background and the
 * clickability that SendCodeCallback turned off.
 */
package com.taobao.person.ui.activity;

import android.os.CountDownTimer;

import com.pnf.dex2jar0;
import com.taobao.person.R;

class CodeCountDownTimer extends CountDownTimer{
    final ChangePhoneActivity activity ;
    public CodeCountDownTimer(ChangePhoneActivity activity,long durationMs, long intervalMs) {
        super(durationMs, intervalMs);
        this.activity = activity;
    }

    @Override
    public void onTick(long millSecondsUntilDone) {
        // Integer division truncates, so with 59500 ms left the label reads 59s.
        activity.viewModel.get_code = "重发 " + millSecondsUntilDone / 1000 + "s";
    }

    @Override
    public void onFinish() {
        dex2jar0.mark(dex2jar0.check() ? 1 : 0);
        activity.viewModel.get_code = "获取验证码";
        activity.viewModel.background = R.drawable.common_shape_board_blue_coner;
        // Re-enabling the view here is what lets the user request another code.
        activity.sword.getView(R.id.get_code).setClickable(true);
    }
}
