/*
 * Opens the system location-source settings screen on click, starting the standard settings action
 * from the settings activity it was given.
 */
package com.prirovio.appex.ui;

import android.content.Intent;
import android.view.View;

class LocationSettingsClickListener
  implements View.OnClickListener
{
  final SettingsActivity activity;
  
  LocationSettingsClickListener(SettingsActivity activity)
  {
    this.activity = activity;
  }
  
  public void onClick(View v)
  {
    Intent intent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
    activity.startActivity(intent);
  }
}
