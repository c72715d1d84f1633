/*
 * Builds and shows a bottom option dialog through BottomDialogBuilder, from either a list of items
 * or a single item, wiring in the selection listener and making the dialog cancelable and closable
 * by an outside touch.
 */
package com.taobao.common.ui.widget.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import java.util.List;

public class DefaultShareDialogDisplayer implements ShareDialogDisplayer {
    @Override
    public void show(@NonNull Context context, @Nullable String title, @NonNull List<DialogItem> items, @NonNull OnItemSelectListener listener) {
        try {
            BottomDialogBuilder dialogBuilder = new BottomDialogBuilder(context);
            // A null or empty title adds no title view, so the options start at the top.
            if (!TextUtils.isEmpty(title)) {
                dialogBuilder.setTitle(title);
            }
            dialogBuilder.setItems(items).setSelectListener(listener);
            dialogBuilder.setCancelable(true).setCanceledOnTouchOutside(true);
            dialogBuilder.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void show(@NonNull Context context, @Nullable String title, @NonNull DialogItem item, @NonNull OnItemSelectListener listener) {
        try {
            BottomDialogBuilder dialogBuilder = new BottomDialogBuilder(context);
            if (!TextUtils.isEmpty(title)) {
                dialogBuilder.setTitle(title);
            }
            dialogBuilder.addItem(item).setSelectListener(listener);
            dialogBuilder.setCancelable(true).setCanceledOnTouchOutside(true);
            dialogBuilder.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
