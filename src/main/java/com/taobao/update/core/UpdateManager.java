/*
 * Static front for update checks that forwards every call to one shared UpdateChecker, the
 * UpdateClient singleton. init registers a NetworkStateReceiver for connectivity broadcasts on the
 * given Application.
 */
package com.taobao.update.core;

import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.support.annotation.NonNull;

import com.alibaba.android.update.receiver.NetworkStateReceiver;
import com.taobao.update.core.impl.UpdateClient;

public class UpdateManager {

    /**
     * Fixed at class load, and both checkUpdate overloads go through it, so replacing it changes
     * what every caller gets.
     */
    private static UpdateChecker checker = UpdateClient.getInstance();

    /**
     * Lets the update SDK follow network changes for the life of the app.
     */
    public static void init(Application application) {
        application.registerReceiver(new NetworkStateReceiver(), new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    public static void checkUpdate(@NonNull Context context, boolean isManual) {
        // isManual ends up as UpdateCallback's notifyUser, which decides whether results are
        // toasted.
        checker.checkUpdate(context, isManual);
    }

    public static void checkUpdate(@NonNull Context context) {
        checker.checkUpdate(context);
    }
}
