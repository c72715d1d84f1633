/*
 * Asks for the next batch once scrolling stops near the end of the list. It uses loadLatest or
 * loadHot according to the activity's page.
 */
package com.taobao.destination.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.pnf.dex2jar0;

class TravelsLoadMoreScrollListener extends RecyclerView.OnScrollListener {
    final TravelsListActivity activity;

    TravelsLoadMoreScrollListener(TravelsListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        // 0 is RecyclerView.SCROLL_STATE_IDLE, so the check runs only when scrolling has settled.
        if(newState == 0) {
            LinearLayoutManager layoutManager = (LinearLayoutManager)this.activity.list.getLayoutManager();
            // With 20 items the last visible position must be over 16, so one of rows 17 to 19
            // must be showing. hasMore must be true and no load may be running.
            if(layoutManager.findLastVisibleItemPosition() > this.activity.adapter.getItemCount() - 4 && this.activity.hasMore && !this.activity.loading) {
                if(this.activity.page == 0) {
                    // The current item count is the offset of the next batch, and refresh true
                    // makes the callback append it.
                    this.activity.loadLatest(this.activity.adapter.getItemCount(), true);
                } else {
                    this.activity.loadHot(this.activity.adapter.getItemCount(), true);
                }
            }
        }

    }
}
