/*
 * Opens the system battery-usage summary screen when its view is clicked.
 */
package com.prirovio.appex.ui;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

class PowerUsageClickListener
  implements View.OnClickListener
{
  final SettingsActivity activity;
  
  PowerUsageClickListener(SettingsActivity activity)
  {
    this.activity = activity;
  }
  
  public void onClick(View v)
  {
    Intent intent = new Intent("android.intent.action.POWER_USAGE_SUMMARY");
    // Not every device has an activity for this action. Checking first shows a toast instead of
    // calling startActivity, which would throw ActivityNotFoundException.
    if (activity.getPackageManager().resolveActivity(intent, 0) != null) {
      activity.startActivity(intent);
    } else {
      Toast.makeText(activity, "No app found to handle power usage intent", Toast.LENGTH_SHORT)
        .show();
    }
  }
}
