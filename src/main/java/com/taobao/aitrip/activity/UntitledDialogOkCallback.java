/*
 * Callback for the confirm button of the untitled dialog from UntitledDialogClickListener; it
 * shows a toast on that listener's activity saying confirm was tapped.
 */
package com.taobao.aitrip.activity;

import com.pnf.dex2jar0;
import com.taobao.common.ui.widget.dialog.ConfirmCallback;
import com.taobao.common.ui.widget.toast.AiTripToast;

class UntitledDialogOkCallback implements ConfirmCallback{
    final UntitledDialogClickListener parent;

    UntitledDialogOkCallback(UntitledDialogClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onConfirmed() {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        AiTripToast.showToast(parent.activity, "点击了确定");
    }
}
