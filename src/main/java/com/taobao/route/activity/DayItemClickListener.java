/*
 * Tapping a day tab makes its position the activity's currentIndex and rebinds the tab strip so
 * the highlight moves. It then scrolls the content list so that day's item sits at the top and
 * refreshes the content list.
 */
package com.taobao.route.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

class DayItemClickListener implements View.OnClickListener {
    final DayItemViewHolder holder;
    final DayItemAdapter adapter;

    DayItemClickListener(DayItemViewHolder holder, DayItemAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // getAdapterPosition can return RecyclerView.NO_POSITION (-1) while a layout is pending,
        // and that value is stored as is.
        holder.adapter.activity.currentIndex = holder.getAdapterPosition();
        holder.adapter.getAdapter().notifyDataSetChanged();
        // 手动滚动距列表顶部0px的位置
        ((LinearLayoutManager) holder.adapter.activity.contentList.getLayoutManager()).
                scrollToPositionWithOffset(holder.adapter.activity.currentIndex, 0);
        holder.adapter.activity.contentAdapter.notifyDataSetChanged();
    }
}
