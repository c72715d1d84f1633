/*
 * Lists the inspected view hierarchy through ViewTreeAdapter, starting at the registry's root
 * element. It works only once an ObjectRegistry instance exists; otherwise it shows a toast and
 * closes. The registry's document is retained for the life of the screen.
 */
package com.prirovio.appex.ui;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import com.prirovio.appex.Layouts;
import com.prirovio.appex.R;
import com.prirovio.appex.core.dom.model.ObjectRegistry;
import com.prirovio.appex.ui.inspect.ViewTreeAdapter;

public class ViewTreeActivity
  extends Activity
{
  private RecyclerView list;
  private ObjectRegistry registry;
  
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(Layouts.appex_activity_view_tree);
    
    bindViews();
    
    // A null registry means there is no document to show, so the screen closes instead of building
    // the list.
    if (ObjectRegistry.getInstance() == null)
    {
      Toast.makeText(this, "打开chrome://inspect或连接AppEx服务端以激活视图树", Toast.LENGTH_SHORT).show();
      // finish only schedules closing; the registry field stays null on this path.
      finish();
    }
    else
    {
      // Keeping the registry in a field lets onDestroy reach this exact document even if
      // getInstance later returns a different registry.
      registry = ObjectRegistry.getInstance();
      registry.getDocument().retain();
      list.setLayoutManager(new LinearLayoutManager(this));
      ViewTreeAdapter adapter = new ViewTreeAdapter(ObjectRegistry.getInstance().getRootElement());
      list.setAdapter(adapter);
    }
  }
  
  protected void onDestroy()
  {
    super.onDestroy();
    // Release runs only on the registry whose document was retained in onCreate, which matches
    // the branch that retained the document.
    if (registry != null) {
      registry.getDocument().release();
    }
  }
  
  private void bindViews()
  {
    list = ((RecyclerView)findViewById(R.id.list));
  }
}
