/*
 * Touch listener on a drag handle that starts a drag of its row as soon as a finger goes down.
 */
package com.taobao.route.dialog;

import android.support.v4.view.MotionEventCompat;
import android.view.MotionEvent;
import android.view.View;

class TouchListener implements View.OnTouchListener {
    final DraggableAdapter adapter;
    final DraggableViewHolder holder;

    TouchListener(DraggableAdapter adapter, DraggableViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (MotionEventCompat.getActionMasked(event) == MotionEvent.ACTION_DOWN) {
            adapter.startDragListener.startDrag(holder);
        }
        // Every touch event on the handle is consumed, including moves and ups.
        return true;
    }
}
