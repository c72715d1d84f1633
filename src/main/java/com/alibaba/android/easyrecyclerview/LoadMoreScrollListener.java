/*
 * Runs three jobs on every scroll of the inner RecyclerView. It forwards scroll-state changes and
 * scroll deltas to the view's own listener list. It shows or hides the back-to-top button around a
 * position threshold. It fires the load-more callback near the end of the list. The last two
 * depend on the last visible position, which is computed per layout-manager type. Load-more is
 * gated by isLoadingMore, which this class sets and AdapterDataChangeObserver clears, so no second
 * request fires until the data changes.
 */
package com.alibaba.android.easyrecyclerview;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

import com.alibaba.android.easyrecyclerview.layoutmanager.CustomLayoutManager;
import com.alibaba.android.easyrecyclerview.layoutmanager.EasySectionLayoutManager;

class LoadMoreScrollListener extends RecyclerView.OnScrollListener {

    final EasyRecyclerView view;

    LoadMoreScrollListener(EasyRecyclerView view) {
        this.view = view;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);

        // Listeners are notified in list order; null entries are skipped.
        for (RecyclerView.OnScrollListener onScrollListener : view.onScrollListeners) {
            if (null != onScrollListener) {
                onScrollListener.onScrollStateChanged(recyclerView, newState);
            }
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        for (RecyclerView.OnScrollListener onScrollListener : view.onScrollListeners) {
            if (null != onScrollListener) {
                onScrollListener.onScrolled(recyclerView, dx, dy);
            }
        }

        // getChildCount() counts the attached child views, not adapter items; below it is compared
        // with totalItemCount.
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        int totalItemCount = layoutManager.getItemCount();
        int lastVisibleItemPosition = findLastVisiblePosition(layoutManager);
        int listItemCount = layoutManager.getChildCount();

        if (view.enableBackTop) {
            // Example: with backTopPosition 10, the button appears once the last visible position
            // reaches 11 and hides again at 10 or below. The visibility checks keep each animation
            // from restarting on every scroll event.
            if (lastVisibleItemPosition > view.backTopPosition) {
                if (view.backTopView.getVisibility() != View.VISIBLE) {
                    if (view.appearance.getBackTop().showAnimation != null) {
                        view.backTopView.startAnimation(view.appearance.getBackTop().showAnimation);
                    }
                    EasyRecyclerUtils.setViewsVisibility(View.VISIBLE, view.backTopView);
                }
            } else if (view.backTopView.getVisibility() != View.GONE) {
                if (view.appearance.getBackTop().hideAnimation != null) {
                    view.backTopView.startAnimation(view.appearance.getBackTop().hideAnimation);
                }
                EasyRecyclerUtils.setViewsVisibility(View.GONE, view.backTopView);
            }
        }

        // Fires only when load-more is enabled, loading has not finished, no error wrapper is
        // shown, the end is within loadMoreDistance, and no load is already running. Example: with
        // 50 items, last visible position 47 and loadMoreDistance 3, the gap is 50 - 47 = 3, which
        // passes.
        if (view.enableLoadMore
                && !view.isLoadFinish
                && !EasyRecyclerUtils.isWrapperShown(view.errorViewWrapper)
                && (((totalItemCount - lastVisibleItemPosition) <= view.loadMoreDistance)
                || (((totalItemCount - lastVisibleItemPosition) == 0)
                && totalItemCount > listItemCount))
                && !view.isLoadingMore) {

            // The flag is set before the callback, so scroll events during it start no second
            // request; it is set even when no listener is registered.
            view.isLoadingMore = true;
            if (view.onLoadMoreListener != null) {
                if (view.moreProgressEnabled
                        && view.moreProgressViewWrapper != null) {
                    view.moreProgressViewWrapper.showLoading();
                }
                view.onLoadMoreListener.onLoadMore();
            }
        }
    }

    /**
     * Sized from the span count, resized when the span count changes, and otherwise reused.
     */
    private int[] staggeredPositions;

    /**
     * @param layoutManager The LayoutManager which is RV working with.
     * @return The last visible item position.
     */
    private int findLastVisiblePosition(RecyclerView.LayoutManager layoutManager) {
        int result = -1;
        // The layout-manager type is resolved lazily on the first scroll, and each cast below
        // relies on that type matching the actual manager.
        if (view.layoutManagerType == null) {
            view.processLayoutManagerType(layoutManager);
        }
        switch (view.layoutManagerType) {
            case LINEAR:
                result = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
                break;
            case GRID:
                result = ((GridLayoutManager) layoutManager).findLastVisibleItemPosition();
                break;
            case CUSTOME:
                result = ((CustomLayoutManager) layoutManager).getLastVisiblePosition();
                break;
            case SECTION_STICKY:
                EasySectionLayoutManager sectionLayoutManager = (EasySectionLayoutManager) layoutManager;
                result = sectionLayoutManager.getLastVisibleItemPosition();
                break;
            case STAGGERED_GRID:
                StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
                // The array is reused across scroll events and is reallocated only when the span
                // count changes.
                if (staggeredPositions == null
                        || staggeredPositions.length != staggeredGridLayoutManager.getSpanCount()) {
                    staggeredPositions = new int[staggeredGridLayoutManager.getSpanCount()];
                }
                staggeredGridLayoutManager.findLastVisibleItemPositions(staggeredPositions);
                // A staggered layout reports one last position per span and the largest is used;
                // for example, spans reporting {17, 19, 18} give 19.
                result = findMaxPosition(staggeredPositions);
                break;
        }

        return result;
    }

    private int findMaxPosition(int[] positions) {
        // An empty array returns Integer.MIN_VALUE.
        int max = Integer.MIN_VALUE;
        for (int pos : positions) {
            max = (pos > max ? pos : max);
        }
        return max;
    }
}
