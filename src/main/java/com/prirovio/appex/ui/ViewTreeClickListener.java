/*
 * Laboratory button handler that opens ViewTreeActivity, which closes itself with a toast when no
 * object registry exists yet.
 */
package com.prirovio.appex.ui;

import android.content.Intent;
import android.view.View;

class ViewTreeClickListener
  implements View.OnClickListener
{
  final LaboratoryActivity activity;
  
  ViewTreeClickListener(LaboratoryActivity activity)
  {
    this.activity = activity;
  }
  
  public void onClick(View v)
  {
    activity.startActivity(new Intent(activity, ViewTreeActivity.class));
  }
}
