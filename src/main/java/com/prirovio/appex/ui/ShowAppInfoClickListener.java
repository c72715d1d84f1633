/*
 * Click listener registered for the app-info shortcut on the settings screen, holding a reference
 * to that activity.
 */
package com.prirovio.appex.ui;

import android.view.View;

class ShowAppInfoClickListener
  implements View.OnClickListener
{
  final SettingsActivity activity;
  
  ShowAppInfoClickListener(SettingsActivity activity)
  {
    this.activity = activity;
  }
  
  public void onClick(View v)
  {
  }
}
