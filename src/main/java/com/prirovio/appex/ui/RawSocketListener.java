/*
 * Reacts to the raw-socket switch by saving its state in RemoteConfig under "raw_socket" and
 * passing it to the activity's verify-code update. It then points ConnectionManager at the REMOTE
 * connection type when the switch is on, or at LOCAL when it is off, and shows a short toast for
 * each case.
 */
package com.prirovio.appex.ui;

import android.widget.CompoundButton;
import android.widget.Toast;

import com.prirovio.appex.config.RemoteConfig;
import com.prirovio.appex.core.ConnectionManager;
import com.prirovio.appex.core.ConnectionType;
import com.pnf.dex2jar0;

class RawSocketListener implements CompoundButton.OnCheckedChangeListener {

    final SettingsActivity activity;

    RawSocketListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        RemoteConfig.putBoolean("raw_socket", isChecked);
        activity.updateVerifyCode(isChecked);
        if (isChecked) {
            ConnectionManager.setConnectionType(ConnectionType.REMOTE);
            Toast.makeText(activity, "已连接至AppEx服务端", Toast.LENGTH_SHORT).show();
        } else {
            ConnectionManager.setConnectionType(ConnectionType.LOCAL);
            Toast.makeText(activity, "已连接至本地Chrome浏览器", Toast.LENGTH_SHORT).show();
        }
    }
}
