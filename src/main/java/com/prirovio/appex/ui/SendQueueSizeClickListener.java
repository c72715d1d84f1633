/*
 * Click handler that reads the queue size typed on the settings screen. It applies that size as
 * LogBuffer's maximum entry count and saves it under queue_size.
 */
package com.prirovio.appex.ui;

import android.view.View;
import android.widget.Toast;

import com.prirovio.appex.config.RemoteConfig;
import com.prirovio.appex.log.LogBuffer;

class SendQueueSizeClickListener
  implements View.OnClickListener
{
  final SettingsActivity activity;
  
  SendQueueSizeClickListener(SettingsActivity activity)
  {
    this.activity = activity;
  }
  
  public void onClick(View v)
  {
    String sizeStr = activity.queueSizeEdit.getText().toString();
    try
    {
      // Integer.valueOf throws NumberFormatException on empty text, non-numeric text or a value
      // beyond int range such as 99999999999. That skips both the apply and the save.
      int size = Integer.valueOf(sizeStr).intValue();
      LogBuffer.setMaxEntries(size);
      RemoteConfig.putInt("queue_size", size);
      Toast.makeText(activity, "设置成功", Toast.LENGTH_SHORT).show();
    }
    catch (NumberFormatException e)
    {
      e.printStackTrace();
      Toast.makeText(activity, "设置失败", Toast.LENGTH_SHORT).show();
    }
  }
}
