/*
 * Bubble click handler that opens SettingsActivity, but not when the touch just handled was a drag
 * as flagged by FloatingBubble.dragging, so releasing a drag doesn't open settings.
 */
package com.prirovio.appex.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

final class SettingsOpenClickListener
  implements View.OnClickListener
{
  final Context context;
  
  SettingsOpenClickListener(Context context)
  {
    this.context = context;
  }
  
  public void onClick(View v)
  {
    if (!FloatingBubble.dragging) {
      context.startActivity(new Intent(context, SettingsActivity.class));
    }
  }
}
