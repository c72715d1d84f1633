/*
 * Confirming click of the POI long-press delete dialog: it starts the holder's deletePoi request
 * and then closes the dialog at once, while SpotsDeleteCallback handles the reply.
 */
package com.taobao.person.viewmaker;

import android.view.View;

import com.taobao.common.ui.widget.dialog.DialogBuilder;

class DeleteDialogConfirmListener implements View.OnClickListener {
    final SpotsLongClickListener listener;
    final DialogBuilder dialog;

    DeleteDialogConfirmListener(SpotsLongClickListener listener, DialogBuilder
        dialog) {
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v1) {
        //delete poi
        listener.holder.deletePoi();
        dialog.dismiss();
    }
}
