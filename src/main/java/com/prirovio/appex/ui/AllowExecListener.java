package com.prirovio.appex.ui;

import android.widget.CompoundButton;

import com.prirovio.appex.config.RemoteConfig2;

/**
 * Stores the allow-exec switch in RemoteConfig2 under "allow_exec"; toggling changes nothing else.
 */
class AllowExecListener implements CompoundButton.OnCheckedChangeListener {

    final SettingsActivity activity;

    AllowExecListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        RemoteConfig2.putBoolean("allow_exec", isChecked);
    }
}
