/*
 * Applies each page of comments fetched for CommentsActivity. An empty list is replaced, otherwise
 * the page is appended, and then offset, hasMore and loading are updated and a page-view tracking
 * event is sent. Success and error both clear loading, which lets CommentsScrollListener request
 * the next page.
 */
package com.taobao.detail.ui.activity;

import com.taobao.base.network.ExtraResponseCallback;
import com.taobao.base.network.NetworkError;
import com.taobao.base.network.TripExtra;
import com.taobao.base.util.TrackUtil;
import com.taobao.common.model.Comment;

import java.util.Arrays;

class CommentsLoadCallback implements ExtraResponseCallback {
  final CommentsActivity activity;

  CommentsLoadCallback(CommentsActivity activity) {
    this.activity = activity;
  }

  @Override public void onSuccess(Object body, TripExtra extra) {
    onCommentsLoaded((Comment[]) body, extra);
  }

  @Override public void error(NetworkError error) {
    activity.loading = false;
    activity.hideLoading();
  }

  public void onCommentsLoaded(Comment[] comments, TripExtra extra) {
    // offset is the item count before this batch is added, so zero means the list was empty and
    // the batch replaces it.
    activity.offset = activity.adapter.getItemCount();
    if (activity.offset == 0) {
      activity.adapter.setItems(Arrays.asList(comments));
    } else {
      activity.adapter.addItems(Arrays.asList(comments));
    }
    activity.hasMore = extra.hasMore;
    activity.loading = false;
    // With 20 items already shown and limit 10, page is 2 and the label is 点评查看2页. Every page past
    // 5 shares one label.
    int page = (int) Math.ceil(activity.offset / activity.limit);
    if (page <= 2) {
      TrackUtil.trackClick("点评查看" + page + "页");
    } else if (page <= 5) {
      TrackUtil.trackClick("点评查看3-" + page + "页");
    } else {
      TrackUtil.trackClick("点评查看5页以上");
    }
    activity.hideLoading();
  }
}
