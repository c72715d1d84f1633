/*
 * Shows a draggable text bubble in a PopupWindow over an activity and keeps its position in static
 * fields, so a bubble shown again reopens where the last one was left. DragTouchListener writes
 * posX, posY and dragging, and SettingsOpenClickListener reads dragging to tell a tap from a drag.
 * show must run before any drag, because the touch listener updates the static popup.
 */
package com.prirovio.appex.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.prirovio.appex.inspector.util.ScreenUtil;

public class FloatingBubble
{
  /**
   * Top-left position of the popup in pixels, shared with DragTouchListener.
   */
  static int posX = 0;
  static int posY = 0;
  /**
   * Smallest allowed y, taken from ScreenUtil.getTopOffset; dragging clamps posY to it.
   */
  static int minY = 0;
  
  static boolean dragging = false;
  static PopupWindow popup;
  
  public static void show(Context context)
  {
    TextView textView = new TextView(context);
    textView.setText("AppEx");
    textView.setBackgroundColor(Color.parseColor("#FF5011"));
    textView.setTextColor(Color.WHITE);
    textView.setPadding(10, 10, 10, 10);
    if ((context instanceof Activity))
    {
      minY = ScreenUtil.getTopOffset(context);
      // A posY of 0 means no position has been stored yet, so the first show places the bubble at
      // minY.
      if (posY == 0) {
        posY = minY;
      }
    }
    textView.setOnTouchListener(new DragTouchListener(context));
    
    textView.setOnClickListener(new SettingsOpenClickListener(context));
    
    textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    popup = new PopupWindow(textView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    View root = ((Activity)context).getWindow().findViewById(android.R.id.content);
    // posX and posY are measured from the top-left corner.
    popup.showAtLocation(root, Gravity.TOP | Gravity.LEFT, posX, posY);
  }
  
  /**
   * Once a drag has begun this returns true for every later move, so small movements still move
   * the bubble. Before that it is true only when the absolute distance exceeds the scaled touch
   * slop.
   */
  static boolean exceedsTouchSlop(Context context, float distance)
  {
    ViewConfiguration configuration = ViewConfiguration.get(context);
    return dragging || configuration.getScaledTouchSlop() < Math.abs(distance);
  }
  
  public static void hide()
  {
    // Before the first show there is no popup, so this does nothing.
    if (popup != null) {
      popup.dismiss();
    }
  }
}
