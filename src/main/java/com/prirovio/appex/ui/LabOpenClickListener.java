/*
 * Click handler on the settings screen that opens LaboratoryActivity with an explicit intent
 * started from the settings activity.
 */
package com.prirovio.appex.ui;

import android.content.Intent;
import android.view.View;

class LabOpenClickListener
  implements View.OnClickListener
{
  final SettingsActivity activity;
  
  LabOpenClickListener(SettingsActivity activity)
  {
    this.activity = activity;
  }
  
  public void onClick(View v)
  {
    activity.startActivity(new Intent(activity, LaboratoryActivity.class));
  }
}
