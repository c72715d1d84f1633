/*
 * Laboratory button handler that releases the server connection, but only while ConnectionManager
 * reports REMOTE mode. In any other mode it shows a short toast on the activity and leaves the
 * connection alone.
 */
package com.prirovio.appex.ui;

import android.view.View;
import android.widget.Toast;

import com.prirovio.appex.core.ConnectionManager;
import com.prirovio.appex.core.ConnectionType;
import com.prirovio.appex.remote.ServerConnection;

class ReleaseServerClickListener
  implements View.OnClickListener
{
  final LaboratoryActivity activity;
  
  ReleaseServerClickListener(LaboratoryActivity activity)
  {
    this.activity = activity;
  }
  
  public void onClick(View v)
  {
    if (ConnectionManager.getType() == ConnectionType.REMOTE)
    {
      ServerConnection.release();
    }
    else
    {
      Toast.makeText(activity, "AppEx当前未运行在服务端连接模式", Toast.LENGTH_SHORT).show();
    }
  }
}
