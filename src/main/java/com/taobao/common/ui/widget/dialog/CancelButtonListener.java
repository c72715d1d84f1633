/*
 * Default cancel-button handler installed by CustomDialog.buildViews. A click only cancels the
 * underlying dialog, which also fires any cancel listener set on it.
 */
package com.taobao.common.ui.widget.dialog;

import android.view.View;

class CancelButtonListener implements View.OnClickListener {
    final CustomDialog dialog;

    CancelButtonListener(CustomDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dialog.cancel();
    }
}
