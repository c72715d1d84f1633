package com.alibaba.android.update;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the update SDK's manager (the maker's SDK is not available here): it is told of
 * network changes and logs the new network type.
 */
public class UpdateManager {

    private static final UpdateManager INSTANCE = new UpdateManager();

    public static UpdateManager getInstance() {
        return INSTANCE;
    }

    public void onNetworkChanged(Context context) {
        Log.d("UpdateManager", "network changed: " + e.a(context));
    }
}
