/*
 * Default confirm-button handler from buildViews. A click only cancels the dialog, until
 * setPositiveButton or setButtons installs a wrapper.
 */
package com.taobao.common.ui.widget.dialog;

import android.view.View;

class ConfirmButtonListener implements View.OnClickListener {
    final CustomDialog dialog;

    ConfirmButtonListener(CustomDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dialog.cancel();
    }
}
