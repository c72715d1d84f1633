/*
 * Click handler that opens a titled two-button confirm dialog on the activity, wiring a
 * ConfirmOkCallback to the confirm button and a ConfirmCancelCallback to the cancel button.
 */
package com.taobao.aitrip.activity;

import android.view.View;

import com.pnf.dex2jar0;
import com.taobao.common.ui.widget.dialog.DialogFactory;

class ConfirmDialogClickListener implements View.OnClickListener {
    final DemoActivity activity;

    ConfirmDialogClickListener(DemoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        // Button label and callback go in as pairs, confirm first and cancel second; swapping a
        // pair swaps which toast appears.
        DialogFactory.confirmDisplayer()
            .show(activity, "初行项目", "我是一个全局的对话框，兼容低版本。", "确定",
            new ConfirmOkCallback(this),
            "取消", new ConfirmCancelCallback(this));
    }
}
