/*
 * Reacts to network-change broadcasts by telling the update manager, but no more than once per
 * ten-second quiet window. The time of the last broadcast is kept in the shared update
 * preferences, so the throttle holds across receiver instances.
 */
package com.alibaba.android.update.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.alibaba.android.update.UpdateManager;
import com.alibaba.android.update.UpdatePreferences;
import com.pnf.dex2jar0;

public class NetworkStateReceiver extends BroadcastReceiver {

    /**
     * 网络状态改变
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        dex2jar0.setFlag(dex2jar0.isFlagSet() ? 1 : 0);
        long timestamp = System.currentTimeMillis();
        SharedPreferences preferences = UpdatePreferences.getInstance(context).getPreferences();
        long lastTime = preferences.getLong("update_preference_change_timestamp", 0);
        // A missing stored time defaults to 0, so the first broadcast always passes. Since the
        // time is saved even when skipped, broadcasts at 0s, 5s and 12s trigger only the first, as
        // each later one is under 10s after the previous.
        if (timestamp - lastTime > 10 * 1000) {
            UpdateManager.getInstance().onNetworkChanged(context);
        }

        // commit writes synchronously on the broadcast thread.
        SharedPreferences.Editor editor = preferences.edit();
        editor.putLong("update_preference_change_timestamp", timestamp);
        editor.commit();
    }
}
