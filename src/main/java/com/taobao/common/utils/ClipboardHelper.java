/*
 * Copies plain text to the system clipboard, choosing the API that matches the running platform
 * level.
 */
package com.taobao.common.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.support.annotation.NonNull;

public class ClipboardHelper {

    public static void copyText(@NonNull Context context, @NonNull String text) {
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // ClipData only exists from Honeycomb on, so older devices use the text setter. Newer ones
        // wrap the text in a plain-text clip with a fixed label.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            clipboardManager.setText(text);
        } else {
            ClipData clipData = ClipData.newPlainText("Text Label", text);
            clipboardManager.setPrimaryClip(clipData);
        }
    }
}
