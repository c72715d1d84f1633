/*
 * A long press on a card builds a confirm dialog that names the POI. It attaches
 * DeleteDialogConfirmListener to the negative button, which calls holder.deletePoi and dismisses
 * the dialog.
 */
package com.taobao.person.viewmaker;

import android.view.View;

import com.taobao.common.ui.widget.dialog.DialogBuilder;
import com.taobao.common.ui.widget.dialog.DialogFactory;

class SpotsLongClickListener implements View.OnLongClickListener {

    final SpotsCardViewHolder holder;
    final SpotsCardViewMaker maker;

    SpotsLongClickListener(SpotsCardViewHolder holder, SpotsCardViewMaker
        maker) {
        this.holder = holder;
        this.maker = maker;
    }

    @Override
    public boolean onLongClick(View v) {
        final DialogBuilder dialog;
        (dialog = DialogFactory.dialogBuilder())
                .setTexts(holder.maker.context, null, "你确定要删除" + holder.poi.name + "吗？")
                .setNegativeButton(new DeleteDialogConfirmListener(this, dialog));
        // Returning true consumes the long press, so the card's click listener does not also fire.
        return true;
    }
}
