package com.taobao.common.ui.widget.dialog;

import android.app.Dialog;
import android.view.View;

/**
 * The bottom button of ShareGridDialog: runs the caller's listener, if any, then dismisses the
 * dialog.
 */
class BottomButtonClickListener implements View.OnClickListener {
    final Dialog dialog;
    final View.OnClickListener listener;

    BottomButtonClickListener(Dialog dialog, View.OnClickListener listener) {
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            listener.onClick(v);
        }
        dialog.dismiss();
    }
}
