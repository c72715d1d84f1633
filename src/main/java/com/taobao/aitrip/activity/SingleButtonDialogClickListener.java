/*
 * Click handler that shows an untitled confirm dialog. It passes a null title and just one
 * label-callback pair, unlike the two-button dialog listeners in this package.
 */
package com.taobao.aitrip.activity;

import android.view.View;

import com.pnf.dex2jar0;
import com.taobao.common.ui.widget.dialog.DialogFactory;

class SingleButtonDialogClickListener implements View.OnClickListener {
    final DemoActivity activity;

    SingleButtonDialogClickListener(DemoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        DialogFactory.confirmDisplayer()
            .show(activity, null, "我是一个全局的对话框，兼容低版本。", "我知道了",
            new SingleButtonDialogCallback(this));
    }
}
