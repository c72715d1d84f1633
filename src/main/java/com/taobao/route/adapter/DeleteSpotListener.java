/*
 * Delete action for a spot row in the adjust list. It takes the spot's spendTime off the nearest
 * header row above it and refreshes that header, then removes the spot row and notifies the
 * adapter.
 */
package com.taobao.route.adapter;

import android.view.View;

import com.pnf.dex2jar0;
import com.taobao.base.util.TrackUtil;
import com.taobao.route.pojo.AdjustItem;

class DeleteSpotListener implements View.OnClickListener {
    final AdjustViewHolder holder;

    DeleteSpotListener(AdjustViewHolder adjustViewHolder) {
        this.holder = adjustViewHolder;
    }

    @Override
    public void onClick(View v) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        TrackUtil.trackClick("删除景点");
        int position = holder.getLayoutPosition();
        AdjustItem item = holder.adapter.items.get(position);
        double delete = item.spotItem.spendTime;
        // The walk starts at the spot's own position and stops at the first header going up; e.g.
        // a header with fuckTime 180 and a deleted spot of 60 ends at 120.
        for (int i = position; i >= 0; --i) {
            AdjustItem item2 = holder.adapter.items.get(i);
            if (item2.headerItem != null) {
                item2.headerItem.fuckTime -= delete;
                holder.adapter.notifyItemChanged(i);
                break;
            }
        }

        // Removal comes after the header update, so the indices used in the walk stay valid.
        holder.adapter.items.remove(position);
        holder.adapter.notifyItemRemoved(position);
    }
}
