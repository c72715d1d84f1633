/*
 * Empties the shared LogBuffer whenever its view is clicked; onClick does not use the activity it
 * holds.
 */
package com.prirovio.appex.ui;

import android.view.View;

import com.prirovio.appex.log.LogBuffer;

class ClearLogClickListener
  implements View.OnClickListener
{
  final SettingsActivity activity;
  
  ClearLogClickListener(SettingsActivity activity)
  {
    this.activity = activity;
  }
  
  public void onClick(View v)
  {
    LogBuffer.clear();
  }
}
