/*
 * Click handler for the positive button that AlertDialogHelper adds. It runs the confirm callback,
 * if one was given, and then dismisses the dialog.
 */
package com.taobao.common.ui.widget.dialog;

import android.content.DialogInterface;

class AlertPositiveListener implements DialogInterface.OnClickListener {
    final AlertDialogHelper helper;
    final ConfirmCallback callback;

    AlertPositiveListener(AlertDialogHelper helper, ConfirmCallback callback) {
        this.helper = helper;
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // A null callback is allowed; the click then only dismisses.
        if(callback != null) {
            callback.onConfirmed();
        }
        dialog.dismiss();
    }
}
