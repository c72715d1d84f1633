/*
 * Loads the next page of comments when the list comes to rest near its end.
 */
package com.taobao.detail.ui.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

class CommentsScrollListener extends RecyclerView.OnScrollListener {
  final CommentsActivity activity;

  CommentsScrollListener(CommentsActivity activity) {
    this.activity = activity;
  }

  @Override public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
    if (newState == RecyclerView.SCROLL_STATE_IDLE) {

      int lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager())
          .findLastVisibleItemPosition();
      // Fires when one of the last three positions is visible. With 20 items the threshold is 16,
      // so positions 17 to 19 qualify.
      if (lastVisibleItem > activity.adapter.getItemCount() - 4) {
        // The hasMore and loading checks stop a request when nothing remains or when one is
        // already in flight.
        if (activity.hasMore && !activity.loading) {
          activity.loadComments();
        }
      }
    }
  }
}
