/*
 * Callback for the cancel button of the titled confirm dialog built by ConfirmDialogClickListener;
 * it shows a short toast, on that listener's activity, saying cancel was tapped.
 */
package com.taobao.aitrip.activity;

import com.pnf.dex2jar0;
import com.taobao.common.ui.widget.toast.AiTripToast;

class ConfirmCancelCallback implements com.taobao.common.ui.widget.dialog.ConfirmCallback {
    final ConfirmDialogClickListener parent;

    ConfirmCancelCallback(ConfirmDialogClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onConfirmed() {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        AiTripToast.showToast(parent.activity, "点击了取消");
    }
}
