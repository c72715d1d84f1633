/*
 * Window configurer that sets up the comparison list once the dialog window exists, and skips a
 * null window.
 */
package com.taobao.route.dialog;

import android.view.Window;

import com.taobao.common.ui.widget.dialog.WindowConfigurer;

class CompareDialogListener implements WindowConfigurer {
    final CompareDialog dialog;

    CompareDialogListener(CompareDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void configure(Window window) {
        if (window != null) {
            dialog.setupList(window);
        }
    }
}
