/*
 * Confirm handler that setButtons installs for a positive action. It runs the caller's listener
 * with the confirm button as its view and then cancels the dialog, so the listener still sees it
 * open.
 */
package com.taobao.common.ui.widget.dialog;

import android.view.View;

class ConfirmActionWrapper implements View.OnClickListener {
    final CustomDialog dialog;
    final View.OnClickListener listener;

    ConfirmActionWrapper(CustomDialog dialog, View.OnClickListener listener) {
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        listener.onClick(dialog.confirmButton);
        dialog.dialog.cancel();
    }
}
