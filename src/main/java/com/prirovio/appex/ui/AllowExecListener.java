package com.prirovio.appex.ui;

import android.widget.CompoundButton;

import com.prirovio.appex.config.RemoteConfig;

/**
 * Stores the allow-exec switch in RemoteConfig under "allow_exec"; toggling changes nothing else.
 */
class AllowExecListener implements CompoundButton.OnCheckedChangeListener {

    final SettingsActivity activity;

    AllowExecListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        RemoteConfig.putBoolean("allow_exec", isChecked);
    }
}
