/*
 * Static factory handing out a new default implementation of the share displayer, the confirm
 * displayer or the dialog builder on each call.
 */
package com.taobao.common.ui.widget.dialog;

public class DialogFactory {
    public static ShareDialogDisplayer shareDisplayer(){
        return new DefaultShareDialogDisplayer();
    }

    public static ConfirmDialogDisplayer confirmDisplayer(){
        return new AlertDialogHelper();
    }

    public static DialogBuilder dialogBuilder(){
        return new CustomDialog();
    }
}
