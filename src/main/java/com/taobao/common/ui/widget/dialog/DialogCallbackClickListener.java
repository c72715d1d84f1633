/*
 * Dialog button listener that runs the optional ConfirmCallback and then dismisses the dialog it
 * was clicked in, whatever button index arrives.
 */
package com.taobao.common.ui.widget.dialog;

import android.content.DialogInterface;

class DialogCallbackClickListener implements DialogInterface.OnClickListener {
    final ConfirmCallback      callback;
    final AlertDialogHelper dialog;

    DialogCallbackClickListener(AlertDialogHelper dialog, ConfirmCallback callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        if (callback != null) {
            callback.onConfirmed();
        }
        // Dismisses even without a callback, so the button always closes the dialog.
        dialogInterface.dismiss();
    }
}
