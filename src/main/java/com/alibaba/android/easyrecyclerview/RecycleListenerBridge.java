/*
 * Stands in as the RecyclerView's single recycler listener and passes each recycled ViewHolder to
 * every non-null entry of the view's recyclerListeners list, in list order.
 */
package com.alibaba.android.easyrecyclerview;

import android.support.v7.widget.RecyclerView;

class RecycleListenerBridge implements RecyclerView.RecyclerListener {

    final EasyRecyclerView view;

    RecycleListenerBridge(EasyRecyclerView view) {
        this.view = view;
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        for (RecyclerView.RecyclerListener recyclerListener : view.recyclerListeners) {
            if (null != recyclerListener) {
                recyclerListener.onViewRecycled(holder);
            }
        }
    }
}
