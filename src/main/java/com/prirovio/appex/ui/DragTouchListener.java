/*
 * Drags the floating bubble by writing its position into FloatingBubble's static fields and moving
 * the shared popup. On press it records the offset between the bubble and the finger and clears
 * the dragging flag. On each move it applies that offset, and once past the touch slop it updates
 * the popup and sets dragging so SettingsOpenClickListener ignores the release.
 */
package com.prirovio.appex.ui;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

final class DragTouchListener
  implements View.OnTouchListener
{
  final Context context;
  private float offsetX;
  private float offsetY;
  private float downX;
  private float downY;
  
  DragTouchListener(Context context)
  {
    this.context = context;
  }
  
  public boolean onTouch(View v, MotionEvent event)
  {
    switch (event.getAction())
    {
    // ACTION_DOWN. For example, a bubble at (100, 300) touched at raw (120, 310) gives offsets
    // (-20, -10), so the bubble keeps its place relative to the finger.
    case 0: 
      offsetX = (FloatingBubble.posX - event.getRawX());
      offsetY = (FloatingBubble.posY - event.getRawY());
      downX = event.getX();
      downY = event.getY();
      FloatingBubble.dragging = false;
      break;
    // ACTION_MOVE: the new position is stored even when the slop check below fails.
    case 2: 
      FloatingBubble.posX = ((int)(event.getRawX() + offsetX));
      FloatingBubble.posY = ((int)(event.getRawY() + offsetY));
      // Only move the bubble once the finger has left the touch slop
      if ((FloatingBubble.exceedsTouchSlop(context, event.getX() - downX)) || 
        (FloatingBubble.exceedsTouchSlop(context, event.getY() - downY))) {
        // Keeps the bubble from being dragged above minY.
        if (FloatingBubble.posY < FloatingBubble.minY) {
          FloatingBubble.posY = FloatingBubble.minY;
        }
        FloatingBubble.popup.update(FloatingBubble.posX, FloatingBubble.posY, -1, -1);
        FloatingBubble.dragging = true;
      }
      break;
    }
    // Returning false leaves the event unconsumed, so the view's own click handling still runs on
    // release.
    return false;
  }
}
