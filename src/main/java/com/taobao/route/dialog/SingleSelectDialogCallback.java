/*
 * Connects the dialog's window setup hook to SingleSelectDialog.populateWindow and skips a null
 * window, so the view lookups there never run against null.
 */
package com.taobao.route.dialog;

import android.view.Window;

import com.taobao.common.ui.widget.dialog.WindowConfigurer;

class SingleSelectDialogCallback implements WindowConfigurer {

    final SingleSelectDialog dialog;

    SingleSelectDialogCallback(SingleSelectDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void configure(Window window) {
        if (window != null)
            this.dialog.populateWindow(window);
    }
}
