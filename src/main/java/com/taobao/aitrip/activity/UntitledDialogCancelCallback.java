/*
 * Callback for the cancel button of the untitled dialog from UntitledDialogClickListener; it shows
 * a toast on that listener's activity saying cancel was tapped.
 */
package com.taobao.aitrip.activity;

import com.pnf.dex2jar0;
import com.taobao.common.ui.widget.dialog.ConfirmCallback;
import com.taobao.common.ui.widget.toast.AiTripToast;

class UntitledDialogCancelCallback implements ConfirmCallback {
    final UntitledDialogClickListener parent;

    UntitledDialogCancelCallback(UntitledDialogClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onConfirmed() {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        AiTripToast.showToast(parent.activity, "点击了取消");
    }
}
