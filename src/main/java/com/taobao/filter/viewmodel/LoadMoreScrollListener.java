/*
 * Starts the next page load as the list is scrolled near its end, using MainViewModel's shared
 * layout manager and paging flags.
 */
package com.taobao.filter.viewmodel;

import android.support.v7.widget.RecyclerView;

class LoadMoreScrollListener extends RecyclerView.OnScrollListener {
    final MainViewModel mainViewModel;

    LoadMoreScrollListener(MainViewModel mainViewModel) {
        this.mainViewModel = mainViewModel;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Fires on downward scrolls once the last visible position reaches itemCount - 4; with 20
        // items, position 16 qualifies. Loading then also needs hasMore set and no load already in
        // flight.
        if (mainViewModel.layoutManager.findLastVisibleItemPosition() >= mainViewModel.layoutManager.getItemCount() - 4
                && dy > 0) {
            //加载更多
            if (mainViewModel.hasMore) {
                if (!mainViewModel.isOnLoading) {
                    mainViewModel.loadMore();
                }
            }
        }
    }
}
