package com.taobao.common.ui.widget.share;

import easier.taobao.com.easyadapter.i;

/**
 * Any item click closes the dialog. The share itself is started by SharePlatformClickListener.
 */
class ShareDialogItemListener implements i {
    final ShareDialog dialog;

    ShareDialogItemListener(ShareDialog dialog) {
        this.dialog =dialog;
    }

    @Override
    public void a(int position, Object param) {
        dialog.dismiss();
    }
}
