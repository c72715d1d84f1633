/*
 * Fluent wrapper around one OptionListDialog created in the constructor; every setter forwards to
 * that dialog at once and returns the builder, and show displays it. Views are appended in call
 * order, so setTitle must come before setItems or addItem for the title to sit on top. setItems
 * appends its rows after any already added instead of replacing them.
 */
package com.taobao.common.ui.widget.dialog;

import android.content.Context;

import java.util.List;

public class BottomDialogBuilder {
    private OptionListDialog dialog;

    public BottomDialogBuilder(Context context) {
        this.dialog = new OptionListDialog(this, context);
    }

    public BottomDialogBuilder setTitle(String title) {
        this.dialog.addTitleView(title);
        return this;
    }

    public BottomDialogBuilder setItems(List<DialogItem> itemList) {
        this.dialog.setItems(itemList);
        return this;
    }

    public BottomDialogBuilder addItem(DialogItem item) {
        this.dialog.addItemView(item);
        return this;
    }

    public BottomDialogBuilder setCancelable(boolean cancelable) {
        this.dialog.setCancelable(cancelable);
        return this;
    }

    public BottomDialogBuilder setCanceledOnTouchOutside(boolean cancel) {
        this.dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public BottomDialogBuilder setSelectListener(OnItemSelectListener l) {
        this.dialog.setSelectListener(l);
        return this;
    }

    public void show() {
        this.dialog.show();
    }
}
