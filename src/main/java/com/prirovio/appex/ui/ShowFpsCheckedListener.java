/*
 * Switch listener that saves the show-FPS choice under show_fps and starts or stops FpsMonitor to
 * match. The saved flag and the running monitor therefore follow the switch together.
 */
package com.prirovio.appex.ui;

import android.widget.CompoundButton;

import com.prirovio.appex.config.RemoteConfig;
import com.prirovio.appex.core.FpsMonitor;

class ShowFpsCheckedListener
  implements CompoundButton.OnCheckedChangeListener
{
  final SettingsActivity activity;
  
  ShowFpsCheckedListener(SettingsActivity activity)
  {
    this.activity = activity;
  }
  
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
  {
    RemoteConfig.putBoolean("show_fps", isChecked);
    if (isChecked) {
      FpsMonitor.start();
    } else {
      FpsMonitor.stop();
    }
  }
}
