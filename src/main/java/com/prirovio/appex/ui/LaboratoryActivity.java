/*
 * Laboratory screen that wires three buttons in its layout to listeners. One opens the view-tree
 * screen; the other two connect to or release the remote server. It keeps no state of its own.
 */
package com.prirovio.appex.ui;

import android.app.Activity;
import android.os.Bundle;

import com.prirovio.appex.Layouts;
import com.prirovio.appex.R;

public class LaboratoryActivity
  extends Activity
{
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(Layouts.appex_activity_laboratory);
    
    findViewById(R.id.view_tree).setOnClickListener(new ViewTreeClickListener(this));
    
    findViewById(R.id.connect_server).setOnClickListener(new ConnectServerClickListener(this));
    
    findViewById(R.id.release_server).setOnClickListener(new ReleaseServerClickListener(this));
  }
}
