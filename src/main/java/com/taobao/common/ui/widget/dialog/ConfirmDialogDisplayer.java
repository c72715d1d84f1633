/*
 * Shows a message dialog with either two buttons, each with its own optional callback, or one
 * button with a required callback; DialogFactory.confirmDisplayer supplies AlertDialogHelper as
 * the implementation.
 */
package com.taobao.common.ui.widget.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public interface ConfirmDialogDisplayer {

    void show(@NonNull Context context, @Nullable String title, @NonNull String message,
              @Nullable String posBtnText, @Nullable ConfirmCallback listener,
              @Nullable String negBtnText, @Nullable ConfirmCallback listener1);

    void show(@NonNull Context context, @Nullable String title, @NonNull String message,
              @NonNull String posBtnText, @NonNull ConfirmCallback listener);
}
