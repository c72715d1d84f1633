/*
 * Shows a support-library AlertDialog with an optional title, a message and up to two buttons,
 * each wired to an optional ConfirmCallback. The eight-argument show does all the work. The other
 * three overloads fill in defaults and forward to it: a one-button dialog passes null negative
 * text and callback, and cancelable defaults to false where none is given.
 */
package com.taobao.common.ui.widget.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;

public class AlertDialogHelper implements ConfirmDialogDisplayer {
    /**
     * Builds and shows the dialog in one step. Any exception from building or showing is printed
     * and swallowed, so the caller gets neither a dialog nor an error.
     */
    public void show(@NonNull Context context, @Nullable String title, @NonNull String message,
                               @Nullable String positiveBtnText, @Nullable ConfirmCallback positiveCallback,
                               @Nullable String negativeBtnText, @Nullable ConfirmCallback negativeCallback,
                               boolean cancelable) {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            // A null or empty title is left unset rather than set to a blank string.
            if (!TextUtils.isEmpty(title)) {
                builder.setTitle(title);
            }
            builder.setMessage(message);
            // A button is added only when its text is non-empty. A callback passed with empty text
            // is therefore never attached.
            if (!TextUtils.isEmpty(positiveBtnText)) {
                builder.setPositiveButton(positiveBtnText, new AlertPositiveListener(this, positiveCallback));
            }
            if (!TextUtils.isEmpty(negativeBtnText)) {
                // The negative callback goes to DialogCallbackClickListener together with this
                // helper.
                builder.setNegativeButton(negativeBtnText, new DialogCallbackClickListener(this, negativeCallback));
            }
            builder.setCancelable(cancelable);
            builder.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void show(@NonNull Context context, @Nullable String title, @NonNull String message,
                               @Nullable String positiveBtnText, @Nullable ConfirmCallback positiveCallback,
                               @Nullable String negativeBtnText, @Nullable ConfirmCallback negativeCallback) {
        // Defaults cancelable to false, so the back key does not close the dialog.
        show(context, title, message, positiveBtnText, positiveCallback, negativeBtnText, negativeCallback, false);
    }

    public void show(@NonNull Context context,
                                    @Nullable String title,
                                    @NonNull String message,
                                    @NonNull String text,
                                    @NonNull ConfirmCallback confirmCallback,
                                    boolean cancelable) {

        // Forwards as a one-button dialog; the null negative text means no negative button is
        // added.
        show(context, title, message, text, confirmCallback, null, null, cancelable);

    }

    @Override
    public void show(@NonNull Context context,
                                    @Nullable String title,
                                    @NonNull String message,
                                    @NonNull String positiveBtnText,
                                    @NonNull ConfirmCallback confirmCallback) {

        show(context, title, message, positiveBtnText, confirmCallback, false);
    }
}
