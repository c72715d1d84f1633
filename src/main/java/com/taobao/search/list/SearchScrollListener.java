/*
 * Drives infinite scrolling for any BaseSearchFragment. On each downward scroll near the end,
 * while hasMore is true and no load is pending, it marks the fragment as loading and requests the
 * page at pageOffset.
 */
package com.taobao.search.list;

import android.support.v7.widget.RecyclerView;

class SearchScrollListener extends RecyclerView.OnScrollListener {

    final BaseSearchFragment fragment;

    SearchScrollListener(BaseSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        int lastVisibleItem = fragment.viewModel.layoutManager.findLastVisibleItemPosition();
        int totalItemCount = fragment.viewModel.layoutManager.getItemCount();
        // load the next page when scrolling down near the end of the list
        if (lastVisibleItem >= totalItemCount - 4 && dy > 0 && fragment.hasMore) {
            if (!fragment.loading) {
                fragment.loading = true;
                fragment.loadPage(fragment.viewModel.adapter, fragment.pageOffset);
            }
        }
    }
}
