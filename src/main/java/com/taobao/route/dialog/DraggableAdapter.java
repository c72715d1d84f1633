/*
 * Adapter whose rows can be reordered by dragging and removed by swiping. Each bound row gets a
 * touch listener that asks startDragListener to begin a drag. ItemDragCallback then reports moves
 * and dismissals back through onItemMove and onItemDismiss, which update items and notify the
 * view.
 */
package com.taobao.route.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DraggableAdapter<T> extends BaseDragAdapter<T, DraggableViewHolder<T>> implements DragAndSwipeListener {

    protected final DragStartListener startDragListener;
    
    
    /**
     * The constructor sets this to true, so the holder's handle view from getItemView is used.
     * When it is false, the whole row starts the drag instead.
     */
    protected boolean dragEnabled = false;

    public DraggableAdapter(@NonNull Context context, @NonNull DragStartListener listener, @NonNull List<T> items) {
        super(context, items);
        this.startDragListener = listener;
        this.dragEnabled = true;
    }

    @Override
    public void onBindItem(DraggableViewHolder<T> holder, int position) {
        // The listener is replaced on every bind, so a recycled holder never keeps a listener
        // aimed at its old holder.
        View handleView = dragEnabled ? holder.getItemView() : holder.itemView;
        if (handleView != null) {

            handleView.setOnTouchListener(new TouchListener(this, holder));
        }
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
            // Incoming positions are adapter positions, so a header shifts them back by one. The
            // notify call still uses the original positions.
            int startIndex, endIndex;
            if (hasHeader()) {
                startIndex = fromPosition - 1;
                endIndex = toPosition - 1;
            } else {
                startIndex = fromPosition;
                endIndex = toPosition;
            }
            // A move touching the header or footer, or any index outside the list, is ignored.
            // Example with a header: positions 1 and 3 swap items 0 and 2.
            if (startIndex >= 0 && startIndex <= items.size() - 1 && endIndex >= 0 && endIndex <= items.size() - 1) {
                Collections.swap(items, startIndex, endIndex);
                notifyItemMoved(fromPosition, toPosition);
            }
            // True is returned even when the move was ignored.
            return true;
    }

   
    @Override
    public void onItemDismiss(int position) {
        int index;
        if (hasHeader()) {
            index = position - 1;
        } else {
            index = position;
        }
        // Only a real item is removed. Positions that fall on the header or footer do nothing.
        if (index >= 0 && index <= items.size() - 1) {
            items.remove(index);
            notifyItemRemoved(position);
        }
    }
      
}
