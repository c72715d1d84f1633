/*
 * One option row: id becomes the row view's id and is passed back on selection, text is the label,
 * and icon may be null.
 */
package com.taobao.common.ui.widget.dialog;

import android.graphics.drawable.Drawable;

public class DialogItem {
    private int      id;
    private String   text;
    private Drawable icon;

    public DialogItem() {
    }

    public DialogItem(int id, String text) {
        this.id = id;
        this.text = text;
    }

    public int getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    public Drawable getIcon() {
        return icon;
    }
}
