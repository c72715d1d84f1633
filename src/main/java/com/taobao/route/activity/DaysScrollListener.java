/*
 * Keeps the day strip in step with the content list. On each scroll it takes the first visible
 * content position as the current day, and it rebinds the tab adapter only when that index
 * changes.
 */
package com.taobao.route.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

class DaysScrollListener extends RecyclerView.OnScrollListener {
    final TripPlanInCityActivity activity;
    
    DaysScrollListener(TripPlanInCityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) activity.contentList.getLayoutManager();
        // Returns RecyclerView.NO_POSITION (-1) when nothing is visible, and that value then
        // becomes currentIndex.
        int position = layoutManager.findFirstVisibleItemPosition();
        if (position != activity.currentIndex) {
            activity.currentIndex = position;
            activity.titleAdapter.notifyDataSetChanged();
        }
    }
}
