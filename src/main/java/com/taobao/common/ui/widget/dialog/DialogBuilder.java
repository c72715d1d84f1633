/*
 * Contract for a configurable dialog whose setters return the builder so calls chain, while the
 * button setters, show and dismiss return nothing and end a chain; DialogFactory.dialogBuilder
 * supplies CustomDialog.
 */
package com.taobao.common.ui.widget.dialog;

import android.content.Context;
import android.view.View;

public interface DialogBuilder {

    /**
     * dialog内容
     */
    DialogBuilder setContent(String content);

    DialogBuilder setTexts(Context context, String positiveBtn, String negativeBtn);

    DialogBuilder setTextRes(Context context, int textsRes);

    DialogBuilder setTitle(String title);

    /**
     * dialog内容颜色
     */
    DialogBuilder setColorRes(int colorRes);

    DialogBuilder setTitleRes(int titleRes);

    DialogBuilder setGravity(int gravity);

    DialogBuilder setCancelable(boolean cancelable);

    DialogBuilder setCanceledOnTouchOutside(boolean cancelable);

    DialogBuilder setWindowConfigurer(WindowConfigurer configurer);

    void setPositiveButton(View.OnClickListener positiveListener);

    void setNegativeButton(View.OnClickListener negativeListener);

    void setButtons(View.OnClickListener positive, View.OnClickListener negative);

    void dismiss();

    void show();

    /**
     * The title-and-text dialog, as setTexts.
     */
    default DialogBuilder create(Context context, String title, String message) {
        return setTexts(context, title, message);
    }

    /**
     * Like create, this and the next two defaults pass context, title and message straight to
     * setTexts in that order and return what it returns.
     */
    default DialogBuilder createDialog(Context context, String title, String message) {
        return setTexts(context, title, message);
    }

    default DialogBuilder buildDialog(Context context, String title, String message) {
        return setTexts(context, title, message);
    }

    default DialogBuilder showConfirmDialog(Context context, String title, String message) {
        return setTexts(context, title, message);
    }

    /**
     * Shows confirm and cancel; confirm runs the listener, either one closes the dialog.
     */
    default void setOnConfirmListener(View.OnClickListener listener) {
        // Passes null as the negative listener; how a null listener is handled is up to
        // setButtons.
        setButtons(listener, null);
    }

    default void setConfirmListener(View.OnClickListener listener) {
        setButtons(listener, null);
    }
}
