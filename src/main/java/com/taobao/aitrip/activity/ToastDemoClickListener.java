/*
 * Click handler that fires each AiTripToast variant in turn on one tap: plain, centred, centred
 * with an icon, and then the flag, heart, star and default flag styles.
 */
package com.taobao.aitrip.activity;

import android.view.Gravity;
import android.view.View;

import com.pnf.dex2jar0;
import com.taobao.common.ui.widget.toast.AiTripToast;

class ToastDemoClickListener implements View.OnClickListener {

    final DemoActivity activity;

    ToastDemoClickListener(DemoActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        AiTripToast.showToast(activity, "这是一个全局的土司");
        // Gravity.CENTER with zero x and y offsets places the toast at the centre with no shift.
        AiTripToast.showToastAt(activity, "这是一个全局的土司:)", Gravity.CENTER, 0, 0);
        AiTripToast.showIconToastAt(activity, "这是一个全局的土司:)", 2131099740, Gravity.CENTER, 0, 0);
        AiTripToast.showFlagToast(activity, "这是一个全局的土司:)");
        AiTripToast.showHeartToast(activity, "这是一个全局的土司:)" );
        AiTripToast.showStarToast(activity, "这是一个全局的土司:)");
        AiTripToast.showFlagToastDefault(activity, "这是一个全局的土司:)");

    }
}
