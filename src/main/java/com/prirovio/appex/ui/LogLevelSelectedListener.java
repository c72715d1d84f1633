/*
 * Spinner listener that applies the chosen log level to LogBuffer. It stores both the spinner
 * position and the mapped level in RemoteConfig.
 */
package com.prirovio.appex.ui;

import android.view.View;
import android.widget.AdapterView;

import com.prirovio.appex.config.RemoteConfig;
import com.prirovio.appex.log.LogBuffer;

class LogLevelSelectedListener
  implements AdapterView.OnItemSelectedListener
{
  final SettingsActivity activity;
  final int[] levels;
  
  LogLevelSelectedListener(SettingsActivity activity, int[] levels)
  {
    this.activity = activity;
    this.levels = levels;
  }
  
  public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
  {
    // The position indexes levels directly, so the array needs one entry per spinner item; for
    // example, position 2 maps to level 4 with the array SettingsActivity passes.
    LogBuffer.setLevel(levels[position]);
    // SettingsActivity.loadSettings reads log_level back as the spinner position, not as a level
    // value.
    RemoteConfig.putInt("log_level", position);
    RemoteConfig.putInt("log_level_num", levels[position]);
  }
  
  public void onNothingSelected(AdapterView<?> parent) {}
}
