/*
 * Asks MyCollectTravelsActivity for the next page of collected travels when the list stops
 * scrolling near its end. It reads the activity's adapter, hasMore and loading fields.
 */
package com.taobao.person.ui.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

class CollectTravelsScrollListener extends RecyclerView.OnScrollListener {
  final MyCollectTravelsActivity activity;

  CollectTravelsScrollListener(MyCollectTravelsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
    // The check runs only when scrolling stops, so one fling leads to at most one check.
    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
      LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
      final int lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
      // Load the next page once the list is scrolled close to its end
      if (lastVisibleItemPosition > activity.adapter.getItemCount() - 4 && activity.hasMore &&
              !activity.loading) {
        // With 20 items, last visible positions 17 to 19 pass the test above. The current item
        // count and a page size of 10 are then passed on, and TravelsLoadCallback later clears
        // loading and updates hasMore.
        activity.loadTravels(activity.adapter.getItemCount(), 10);
      }
    }
  }
}
