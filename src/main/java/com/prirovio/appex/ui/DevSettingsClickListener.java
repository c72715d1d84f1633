/*
 * Opens the system developer-options screen when its view is clicked.
 */
package com.prirovio.appex.ui;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

class DevSettingsClickListener
  implements View.OnClickListener
{
  final SettingsActivity activity;
  
  DevSettingsClickListener(SettingsActivity activity)
  {
    this.activity = activity;
  }
  
  public void onClick(View v)
  {
    Intent intent = new Intent("android.settings.APPLICATION_DEVELOPMENT_SETTINGS");
    // resolveActivity returns null when no activity on the device handles the action. Checking
    // first shows a toast instead of calling startActivity, which would throw
    // ActivityNotFoundException.
    if (activity.getPackageManager().resolveActivity(intent, 0) != null) {
      activity.startActivity(intent);
    } else {
      Toast.makeText(activity, "Developer settings not available on device", Toast.LENGTH_SHORT)
        .show();
    }
  }
}
