/*
 * Click handler that asks the system to uninstall the host app. It fires a DELETE intent whose
 * data URI names this activity's own package.
 */
package com.prirovio.appex.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class DeleteAppClickListener
  implements View.OnClickListener
{
  final SettingsActivity activity;
  
  DeleteAppClickListener(SettingsActivity activity)
  {
    this.activity = activity;
  }
  
  public void onClick(View v)
  {
    Intent intent = new Intent("android.intent.action.DELETE", 
      Uri.parse("package:" + activity.getPackageName()));
    activity.startActivity(intent);
  }
}
