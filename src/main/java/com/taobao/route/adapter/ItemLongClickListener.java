/*
 * Long-press handler for an adjust-list row that asks its AdjustViewHolder to show the delete
 * confirmation.
 */
package com.taobao.route.adapter;

import android.view.View;

class ItemLongClickListener implements View.OnLongClickListener {
    final AdjustViewHolder holder;

    ItemLongClickListener(AdjustViewHolder adjustViewHolder) {
        this.holder = adjustViewHolder;
    }

    @Override
    public boolean onLongClick(View v) {
        holder.showDeleteConfirm();

        // Returning true consumes the long press, so no click follows it.
        return true;
    }
}
