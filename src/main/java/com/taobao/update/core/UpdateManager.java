package com.taobao.update.core;

import android.content.Context;
import android.support.annotation.NonNull;

import com.taobao.update.core.impl.UpdateClient;

public class UpdateManager {

    /**
     * Every call goes to the single UpdateClient instance, fixed when this class loads.
     */
    private static UpdateChecker checker = UpdateClient.getInstance();

    public static void checkUpdate(@NonNull Context context, boolean isManual) {
        checker.checkUpdate(context, isManual);
    }

    public static void checkUpdate(@NonNull Context context) {
        checker.checkUpdate(context);
    }
}
