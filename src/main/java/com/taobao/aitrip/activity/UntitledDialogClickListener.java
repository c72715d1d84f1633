/*
 * Click handler that opens an untitled two-button confirm dialog. A null title is passed, the
 * confirm button gets an UntitledDialogOkCallback and the cancel button an
 * UntitledDialogCancelCallback.
 */
package com.taobao.aitrip.activity;

import android.view.View;

import com.pnf.dex2jar0;
import com.taobao.common.ui.widget.dialog.DialogFactory;

class UntitledDialogClickListener implements View.OnClickListener {
    final DemoActivity activity;

    UntitledDialogClickListener(DemoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        DialogFactory.confirmDisplayer()
            .show(activity, null, "我是一个全局的对话框，兼容低版本。", "确定",
            new UntitledDialogOkCallback(this),
            "取消", new UntitledDialogCancelCallback(this));
    }
}
