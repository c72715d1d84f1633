package com.alibaba.android.update;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Stand-in for the update SDK's network probe (the maker's SDK is not available here): the type of
 * the active network.
 */
public class e {

    public static f a(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return f.NETWORK_TYPE_NONE;
        }
        return info.getType() == ConnectivityManager.TYPE_WIFI ? f.NETWORK_TYPE_WIFI : f.NETWORK_TYPE_MOBILE;
    }
}
