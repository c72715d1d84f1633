package com.prirovio.appex.ui;

import android.widget.CompoundButton;

import com.prirovio.appex.config.RemoteConfig;
import com.prirovio.appex.config.RemoteSettings;
import com.pnf.dex2jar0;

/**
 * Keeps the show-all-attributes switch in two stores, RemoteConfig and RemoteSettings, under the
 * same "show_all_attrs" key.
 */
class ShowAllAttrsListener implements CompoundButton.OnCheckedChangeListener {

    final SettingsActivity activity;

    ShowAllAttrsListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        RemoteConfig.putBoolean("show_all_attrs", isChecked);
        // Both stores get the same value, so either one reflects the switch.
        RemoteSettings.getInstance().setValue("show_all_attrs", isChecked);
    }
}
