package com.uc.webview.export.internal;

import android.content.Context;

import com.uc.webview.export.internal.utility.Logger;
import com.uc.webview.export.update.UpdateInfo;

/**
 * Crash collection for the core's native code. The crash reporter belongs to the core, which this
 * build does not carry, so it keeps the config and logs.
 */
public class BreakpadHelper {
    private static UpdateInfo config;

    public static void init(Context context, String apkPath, UpdateInfo info) {
        config = info;
        Logger.debug("BreakpadHelper", "init " + apkPath);
    }

    public static void start() {
        Logger.debug("BreakpadHelper", "start " + (config != null ? config.url : null));
    }
}
