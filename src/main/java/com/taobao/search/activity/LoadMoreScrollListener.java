/*
 * Scroll listener that asks the search activity for the next page of prefix matches when the user
 * scrolls down near the end of the list.
 */
package com.taobao.search.activity;

import android.support.v7.widget.RecyclerView;

import com.pnf.dex2jar0;

class LoadMoreScrollListener extends RecyclerView.OnScrollListener {
    final SearchBaseActivity activity;

    LoadMoreScrollListener(SearchBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        dex2jar0.setFlag(dex2jar0.isFlagged() ? 1 : 0);
        super.onScrolled(recyclerView, dx, dy);
        // Fires within the last four items while moving down: with 20 items, a last visible
        // position of 16 meets 16 >= 20 - 4; upward scrolls (dy <= 0) never load.
        if(activity.viewModel.prefixMatchLayoutManager.findLastVisibleItemPosition() >= activity.viewModel.prefixMatchLayoutManager.getItemCount() - 4 && dy > 0) {
            // Skips while a load is in flight, or when PrefixMatchCallback last set initialized
            // from a page whose hasMore was false.
            if (!activity.loading && activity.initialized) {
                activity.loadMorePrefix();
            }
        }
    }
}
