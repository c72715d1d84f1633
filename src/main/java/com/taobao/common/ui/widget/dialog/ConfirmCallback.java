/*
 * Single-method callback that DialogCallbackClickListener runs before dismissing the dialog.
 */
package com.taobao.common.ui.widget.dialog;

public interface ConfirmCallback {

    void onConfirmed();
}
