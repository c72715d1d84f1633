/*
 * Grid click handler that forwards the click to an optional listener and then dismisses the
 * dialog, so any pick closes it.
 */
package com.taobao.common.ui.widget.dialog;

import android.view.View;
import android.widget.AdapterView;

class ShareGridItemClickListener implements AdapterView.OnItemClickListener {
    final ShareGridDialog dialog;
    final AdapterView.OnItemClickListener listener;

    ShareGridItemClickListener(ShareGridDialog dialog, AdapterView.OnItemClickListener listener) {
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        if (listener != null) {
            listener.onItemClick(adapterView, view, i, l);
        }
        // Runs even when listener is null.
        dialog.dismiss();
    }
}
