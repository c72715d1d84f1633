/*
 * Base holder for draggable rows. Reacting to a finished move is optional, so onItemMoved defaults
 * to doing nothing.
 */
package com.taobao.route.dialog;

import android.view.View;

public abstract class DraggableViewHolder<T> extends BaseViewHolder<T> implements DragViewHolderCallbacks{
    public DraggableViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void onItemMoved(int fromPosition, int toPosition) {

    }
}
