/*
 * Keeps the view's loading, refresh, empty and load-more state in step with its adapter. Every
 * data-change callback logs its arguments, calls the base observer, and then runs one shared
 * reset. The reset clears the load-more flags, stops a swipe refresh and hides the load-more
 * progress. It then shows the empty wrapper only when no error wrapper is shown, the adapter holds
 * no data and empty display is enabled. The observer reads and writes package fields of
 * EasyRecyclerView directly, so it shares that state with the view and with
 * LoadMoreScrollListener.
 */
package com.alibaba.android.easyrecyclerview;

import android.support.v7.widget.RecyclerView;

import com.alibaba.android.easyrecyclerview.log.EasyLog;

class AdapterDataChangeObserver extends RecyclerView.AdapterDataObserver {

    final EasyRecyclerView view;

    AdapterDataChangeObserver(EasyRecyclerView view) {
        this.view = view;
    }

    @Override
    public void onChanged() {
        EasyLog.debug("AdapterDataObserver.onChanged");
        super.onChanged();

        updateViewState();
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount) {
        EasyLog.debug("AdapterDataObserver.onItemRangeChanged. positionStart=" + positionStart + ", itemCount=" + itemCount);
        super.onItemRangeChanged(positionStart, itemCount);

        updateViewState();
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        EasyLog.debug("AdapterDataObserver.onItemRangeInserted. positionStart=" + positionStart + ", itemCount=" + itemCount);
        super.onItemRangeInserted(positionStart, itemCount);

        updateViewState();
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        EasyLog.debug("AdapterDataObserver.onItemRangeRemoved. positionStart=" + positionStart + ", itemCount=" + itemCount);
        super.onItemRangeRemoved(positionStart, itemCount);

        updateViewState();
    }

    @Override
    public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        EasyLog.debug("AdapterDataObserver.onItemRangeMoved. fromPosition=" + fromPosition + ", toPosition=" + toPosition + ", itemCount=" + itemCount);
        super.onItemRangeMoved(fromPosition, toPosition, itemCount);

        updateViewState();
    }

    /**
     * Clearing isLoadingMore lets a later scroll fire the next load-more. isLoadFinish becomes
     * true only in the empty branch, which makes LoadMoreScrollListener stop asking for more pages
     * while the list is empty.
     */
    private void updateViewState() {
        view.isLoadingMore = false;
        view.isLoadFinish = false;
        if (view.swipeRefreshLayout != null) {
            view.swipeRefreshLayout.setRefreshing(false);
        }
        EasyRecyclerUtils.hideWrappers(view.moreProgressViewWrapper);
        // A shown error wrapper takes priority, so the empty wrapper stays hidden even when the
        // data count is zero.
        if (EasyRecyclerUtils.isWrapperShown(view.errorViewWrapper)) {
            EasyRecyclerUtils.hideWrappers(view.moreProgressViewWrapper, view.emptyViewWrapper);
        } else {
            // Example: with getDataCount() == 0 but showEmpty false, the else branch hides the
            // empty wrapper and isLoadFinish stays false.
            if (view.adapterInner.getDataCount() == 0
                    && view.showEmpty) {
                EasyRecyclerUtils.showWrappers(view.emptyViewWrapper);
                EasyRecyclerUtils.hideWrappers(view.moreProgressViewWrapper);
                view.isLoadFinish = true;
            } else {
                EasyRecyclerUtils.hideWrappers(view.emptyViewWrapper);
            }
        }
    }
}
