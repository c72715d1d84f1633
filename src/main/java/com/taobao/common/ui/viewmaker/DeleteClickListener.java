/*
 * Removes the adapter entry at the position the holder stored in its latest bindData, then
 * notifies the adapter so the list redraws.
 */
package com.taobao.common.ui.viewmaker;

import android.view.View;

class DeleteClickListener implements View.OnClickListener {

    final SuggestImageViewHolder holder;
    final SuggestImageViewMaker adapter;
    DeleteClickListener(SuggestImageViewHolder holder, SuggestImageViewMaker adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        holder.adapter.getAdapter().remove(holder.position);
        holder.adapter.getAdapter().notifyDataSetChanged();
    }
}
