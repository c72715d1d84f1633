/*
 * Settings-tab click handler that makes the settings scroll view visible. It gives the settings
 * tab the filled accent colors and the log tab the plain ones, the reverse of
 * HideSettingsTabClickListener.
 */
package com.prirovio.appex.ui;

import android.graphics.Color;
import android.view.View;

class ShowSettingsTabClickListener
  implements View.OnClickListener
{
  final SettingsActivity activity;
  
  ShowSettingsTabClickListener(SettingsActivity activity)
  {
    this.activity = activity;
  }
  
  public void onClick(View v)
  {
    activity.settingsView.setVisibility(View.VISIBLE);
    activity.settingsTab.setTextColor(Color.WHITE);
    activity.settingsTab.setBackgroundColor(Color.parseColor("#FF5011"));
    activity.logTab.setTextColor(Color.parseColor("#FF5011"));
    activity.logTab.setBackgroundColor(Color.WHITE);
  }
}
