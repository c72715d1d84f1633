/*
 * Handles a tap on the one-key area row by logging a button click and building the area picker
 * dialog. The dialog gets its text layout, a window configurer that fills the list, cancel turned
 * off, and a confirm button. The holder is kept as a field so both helpers can reach its adapter
 * and its view maker's extras.
 */
package com.taobao.travels.ui.viewmaker;

import android.view.View;

import com.taobao.base.util.ClickType;
import com.taobao.base.util.TrackUtil;
import com.taobao.common.ui.widget.dialog.DialogBuilder;
import com.taobao.common.ui.widget.dialog.DialogFactory;
import com.taobao.travels.LayoutRes;

class AreaClickListener implements View.OnClickListener {
    final OnekeyAreaViewHolder holder;
    final OnekeyAreaViewMaker viewMaker;

    AreaClickListener(OnekeyAreaViewHolder holder, OnekeyAreaViewMaker viewMaker) {
        this.holder = holder;
        this.viewMaker = viewMaker;
    }

    @Override
    public void onClick(View view) {
        TrackUtil.trackClick("地区切换", ClickType.Button);
        DialogBuilder dialog = DialogFactory.dialogBuilder();
        // The context is set when the maker creates a holder, so it is present before any row can
        // be tapped. The builder is passed to the confirm listener so that listener can dismiss
        // it.
        dialog.setTextRes(holder.viewMaker.context, LayoutRes.travels_dialog_select_area)
                .setWindowConfigurer(new AreaDialogInitializer(this))
                .setCancelable(false)
                .setPositiveButton(
                        new AreaDialogConfirmListener(this, dialog));
    }

}
