/*
 * Switch listener that records whether remote logging is allowed. It writes the same value under
 * allow_remote_log both to the persisted RemoteConfig and to the RemoteSettings singleton, so both
 * hold the same flag.
 */
package com.prirovio.appex.ui;

import android.widget.CompoundButton;

import com.prirovio.appex.config.RemoteConfig;
import com.prirovio.appex.config.RemoteSettings;

class RemoteLogCheckedListener
  implements CompoundButton.OnCheckedChangeListener
{
  final SettingsActivity activity;
  
  RemoteLogCheckedListener(SettingsActivity activity)
  {
    this.activity = activity;
  }
  
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
  {
    RemoteConfig.putBoolean("allow_remote_log", isChecked);
    RemoteSettings.getInstance().setValue("allow_remote_log", isChecked);
  }
}
