/*
 * Fills the PoiDetailActivity comment list with the loaded comments, replacing whatever the
 * adapter held.
 */
package com.taobao.detail.ui.activity;

import com.taobao.base.network.NetworkError;
import com.taobao.base.network.ResponseCallback;
import com.taobao.common.model.Comment;

import java.util.Arrays;

class PoiDetailCommentsCallback implements ResponseCallback<Comment[]> {
  final PoiDetailActivity activity;

  PoiDetailCommentsCallback(PoiDetailActivity activity) {
    this.activity = activity;
  }

  @Override public void error(NetworkError error) {
  }

  @Override public void onSuccess(Comment[] body) {

    showComments(body);
  }

  public void showComments(Comment[] comments) {
    // Arrays.asList wraps the response array as a fixed-size list without copying it.
    activity.adapter.setItems(Arrays.asList(comments));
  }
}
