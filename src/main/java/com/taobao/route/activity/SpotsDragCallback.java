/*
 * Decides whether a drag move is blocked. It returns true when the target holder sits at position
 * 0. It also returns true at position 1 or at the last position when the activity's adapter
 * reports view type 11 there.
 */
package com.taobao.route.activity;

import android.support.v7.widget.RecyclerView;

import com.taobao.route.dialog.ItemMoveInterceptor;

class SpotsDragCallback implements ItemMoveInterceptor {
    final AdjustSpotsActivity activity;
    SpotsDragCallback(AdjustSpotsActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean interceptMove(RecyclerView parent, RecyclerView.ViewHolder target, RecyclerView.ViewHolder targetView) {
        boolean ret = false;
        // The item count comes from the RecyclerView's own adapter, while the view types come from
        // activity.adapter.
        int icCount = parent.getAdapter().getItemCount();
        if (targetView.getLayoutPosition() == 0
                || (targetView.getLayoutPosition() == 1
                        && activity.adapter.getItemViewTypeForItem(1) == 11)) {//首行
            ret = true;
        } else if (targetView.getLayoutPosition() == icCount-1 && activity.adapter.getItemViewTypeForItem(icCount-1) == 11) {//末尾行
            ret = true;
        }
        return ret;
    }

}
