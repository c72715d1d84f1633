/*
 * Log-tab click handler that hides the settings scroll view. It swaps the tab colors so the log
 * tab looks selected and the settings tab plain, the reverse of ShowSettingsTabClickListener.
 */
package com.prirovio.appex.ui;

import android.graphics.Color;
import android.view.View;

class HideSettingsTabClickListener
  implements View.OnClickListener
{
  final SettingsActivity activity;
  
  HideSettingsTabClickListener(SettingsActivity activity)
  {
    this.activity = activity;
  }
  
  public void onClick(View v)
  {
    activity.settingsView.setVisibility(View.GONE);
    activity.logTab.setTextColor(Color.WHITE);
    activity.logTab.setBackgroundColor(Color.parseColor("#FF5011"));
    activity.settingsTab.setTextColor(Color.parseColor("#FF5011"));
    activity.settingsTab.setBackgroundColor(Color.WHITE);
  }
}
