package com.taobao.common.ui.widget.dialog;

/**
 * Receives the clicked option's id; returning true dismisses the dialog.
 */
public interface OnItemSelectListener {
    boolean onItemSelected(int id);
}
