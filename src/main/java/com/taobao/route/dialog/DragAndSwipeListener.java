/*
 * Adapter-side callbacks for moving a row and dismissing a swiped row.
 */
package com.taobao.route.dialog;

public interface DragAndSwipeListener {

     boolean onItemMove(int fromPosition, int toPosition);

    
   void onItemDismiss(int position);
}
