/*
 * Closes the share dialog on any item event, whatever its position or parameter.
 * SharePlatformClickListener fires such an event before it starts sharing.
 */
package com.taobao.common.ui.widget.share;

import easier.taobao.com.easyadapter.ItemEventListener;

class ShareDialogItemListener implements ItemEventListener {
    final ShareDialog dialog;

    ShareDialogItemListener(ShareDialog dialog) {
        this.dialog =dialog;
    }

    @Override
    public void onItemEvent(int position, Object param) {
        dialog.dismiss();
    }
}
