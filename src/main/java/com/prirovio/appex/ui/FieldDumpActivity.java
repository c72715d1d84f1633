/*
 * Lists the fields of one object through FieldDumpAdapter and titles the screen with the object's
 * formatted class name and hash code. start() serializes the object with ObjectCodec into the
 * "key" extra. onCreate deserializes that extra and, if the result is null, closes the screen with
 * a toast.
 */
package com.prirovio.appex.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;
import android.widget.Toast;

import com.prirovio.appex.Layouts;
import com.prirovio.appex.R;
import com.prirovio.appex.ui.inspect.FieldDumpAdapter;
import com.prirovio.appex.ui.util.ObjectCodec;
import com.prirovio.appex.ui.util.TypeNameFormatter;

public class FieldDumpActivity
  extends Activity
{
  private RecyclerView list;
  private TextView titleView;
  private TextView valueView;
  private Object target;
  
  public static void start(Context context, Object target)
  {
      Intent intent = new Intent(context, FieldDumpActivity.class);
      // A null target launches nothing, since startActivity runs only inside this branch.
      if (target != null) {
          String value = ObjectCodec.serialize(target);
          intent.putExtra("key", value);
          context.startActivity(intent);
      }
  }
  
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(Layouts.appex_activity_field_dump);
    
    bindViews();
    
    String cachedKey = getIntent().getStringExtra("key");
    target = ObjectCodec.deserialize(cachedKey);
    if (target != null)
    {
      Class<?> typeOfView = target.getClass();
      // For example, a target whose hashCode is 12345 is titled with its formatted type name
      // followed by "@12345".
      titleView.setText(TypeNameFormatter.format(typeOfView) + "@" + target.hashCode());
    }
    else
    {
      Toast.makeText(this, "解析失败", Toast.LENGTH_SHORT).show();
      finish();
      // Returning here stops the list setup below from running with a null target.
      return;
    }
    list.setLayoutManager(new LinearLayoutManager(this));
    FieldDumpAdapter adapter = new FieldDumpAdapter(target);
    list.setAdapter(adapter);
  }
  
  private void bindViews()
  {
    list = ((RecyclerView)findViewById(R.id.list));
    titleView = ((TextView)findViewById(R.id.title));
    valueView = ((TextView)findViewById(R.id.value));
  }
}
