/*
 * Confirms the area dialog by copying the position chosen in the dialog's list adapter into the
 * area row's view maker extras. It then tells that maker's adapter that an item was clicked so the
 * row can show the new area, and dismisses the dialog.
 */
package com.taobao.travels.ui.viewmaker;

import android.view.View;

import com.taobao.common.ui.widget.dialog.DialogBuilder;

class AreaDialogConfirmListener implements View.OnClickListener {
    final AreaClickListener parentListener;
    final DialogBuilder dialog;

    AreaDialogConfirmListener(
            final AreaClickListener parentListener,
            final DialogBuilder dialog) {
        this.parentListener = parentListener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        Integer position = (Integer) parentListener.holder.adapter.getExtras().get("area_position");
        // With no chosen position, nothing is saved or signalled, but the dialog is still
        // dismissed below.
        if (position != null) {
            parentListener.holder.viewMaker.getExtras().put("area_position", position);
            parentListener.holder.viewMaker.getAdapter().notifyItemClicked(0,0,null);
        }
        dialog.dismiss();
    }
}
