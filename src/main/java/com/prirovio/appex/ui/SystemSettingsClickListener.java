/*
 * Opens the device's main system settings screen on click, starting the standard settings action
 * from the settings activity it was given.
 */
package com.prirovio.appex.ui;

import android.content.Intent;
import android.view.View;

class SystemSettingsClickListener
  implements View.OnClickListener
{
  final SettingsActivity activity;
  
  SystemSettingsClickListener(SettingsActivity activity)
  {
    this.activity = activity;
  }
  
  public void onClick(View v)
  {
    Intent intent = new Intent("android.settings.SETTINGS");
    activity.startActivity(intent);
  }
}
