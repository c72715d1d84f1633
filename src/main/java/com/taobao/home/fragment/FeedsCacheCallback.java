/*
 * Fills the home feed list from cached feeds only while the list is still empty, so a network page
 * that arrived first is never replaced by the cached copy.
 */
package com.taobao.home.fragment;

import com.taobao.base.cache.ResultCallback;
import com.taobao.base.log.LogUtil;
import com.taobao.home.model.Feeds;

import java.util.List;

class FeedsCacheCallback implements ResultCallback {
  final HomeFragment fragment;

  FeedsCacheCallback(HomeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void done(Object result) {
    handleFeeds((List<Feeds>) result);
  }

  public void handleFeeds(List<Feeds> list) {
    if (list != null) {
      LogUtil.error("Got feeds cache");
      if (fragment.model.listAdapter.getItemCount() == 0) {
        fragment.model.listAdapter.setItems(list);
      }
    }
  }
}
