package com.taobao.update.core.impl.support;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * The active network at the moment of asking: 1 for Wi-Fi, 2 for any other connected network.
 */
public class NetworkState {

    private final int netStatus;

    private NetworkState(int netStatus) {
        this.netStatus = netStatus;
    }

    /**
     * Null when no network is connected.
     */
    public static NetworkState get(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return null;
        }
        return new NetworkState(info.getType() == ConnectivityManager.TYPE_WIFI ? 1 : 2);
    }

    public int getNetStatus() {
        return netStatus;
    }
}
