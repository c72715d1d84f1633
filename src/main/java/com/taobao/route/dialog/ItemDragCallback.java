/*
 * ItemTouchHelper callback that turns drags into onItemMove calls on a DragAndSwipeListener and
 * swipes into onItemDismiss. Grid layouts get four-way dragging with no swipe, and other layouts
 * drag up and down and swipe sideways. startPosition and endPosition track one drag gesture from
 * its first move to its end. clearView reports the net move to the holder and then resets both to
 * -1. A move can be refused by view type or by an optional ItemMoveInterceptor.
 */
package com.taobao.route.dialog;

import android.graphics.Canvas;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

public class ItemDragCallback extends ItemTouchHelper.Callback {

    private final DragAndSwipeListener listener;
    /**
     * When false, a row can only be dragged over rows of the same view type.
     */
    private boolean allowAnyType = false;
    /**
     * -1 means no move has been seen in the current gesture.
     */
    private int startPosition = -1, endPosition = -1;

    public ItemDragCallback(@NonNull DragAndSwipeListener listener) {
        this.listener = listener;
        allowAnyType = false;
    }

    public ItemDragCallback(@NonNull DragAndSwipeListener listener, boolean anyTypeSwitch) {
        this.listener = listener;
        this.allowAnyType = anyTypeSwitch;
    }

    private ItemMoveInterceptor interceptor;



    public void setInterceptor(ItemMoveInterceptor interceptor) {
        this.interceptor = interceptor;
    }

    
    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {

        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            final int swipeFlags = 0;
            return makeMovementFlags(dragFlags, swipeFlags);
        } else {
            final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
            final int swipeFlags = ItemTouchHelper.START | ItemTouchHelper.END;
            return makeMovementFlags(dragFlags, swipeFlags);
        }

    }


    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        // Refusal order is view type first, then the interceptor. A refused move changes no
        // tracked position.
        if (!allowAnyType && source.getItemViewType() != target.getItemViewType()) {
            return false;
        }
        if (interceptor != null && interceptor.interceptMove(recyclerView, source, target)) {
            return false;
        }
        try {
            int srcPosition = source.getAdapterPosition();
            int targetPosition = target.getAdapterPosition();
            //保存初始的位置，只在第一次移动时保存
            if (startPosition == -1) {
                startPosition = srcPosition;
            }
            //实时保存结束位置
            endPosition = targetPosition;
            // The listener's return value is ignored, so the move counts as done unless it throws.
            // Example: dragging row 2 over 3 and then over 4 leaves start 2 and end 4.
            listener.onItemMove(srcPosition, targetPosition);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
    
    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        try {
            listener.onItemDismiss(viewHolder.getAdapterPosition());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    
    @Override
    public boolean isLongPressDragEnabled() {
        // A drag starts only through an explicit ItemTouchHelper.startDrag call, such as the one
        // TouchListener makes through DragStartListener.
        return false;
    }


    @Override
    public boolean isItemViewSwipeEnabled() {
        // A fling on the row never starts a swipe by itself, so onSwiped runs only after an
        // explicit startSwipe.
        return false;
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {

            // Fades the row as it slides: on a row 300 px wide, dX of 150 or -150 gives alpha 0.5.
            float alpha = 1.0f - Math.abs(dX) / (float) viewHolder.itemView.getWidth();
            viewHolder.itemView.setAlpha(alpha);
            viewHolder.itemView.setTranslationX(dX);

        } else {
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        }
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // 拖拽方案
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE && viewHolder instanceof DragViewHolderCallbacks) {
            DragViewHolderCallbacks holder = (DragViewHolderCallbacks) viewHolder;
            holder.onSelected();
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // Restores the alpha changed while swiping.
        viewHolder.itemView.setAlpha(1.0f);
        if (viewHolder instanceof DragViewHolderCallbacks) {
            DragViewHolderCallbacks holder = (DragViewHolderCallbacks) viewHolder;
            holder.onClear();
            // Only a net move is reported, so a drag that ends where it began reports nothing.
            // Resetting afterwards lets the next gesture start fresh.
            if (startPosition != -1 && endPosition != -1 && startPosition != endPosition) {
                holder.onItemMoved(startPosition, endPosition);
            }
        }
        endPosition = -1;
        startPosition = -1;
    }
    
}
