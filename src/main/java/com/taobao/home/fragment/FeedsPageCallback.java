/*
 * Receives one page of feeds from the network, merges it into the home list, and updates the
 * paging state on the fragment that the scroll listener reads.
 */
package com.taobao.home.fragment;

import com.taobao.base.cache.BooleanCallback;
import com.taobao.base.cache.CacheManager;
import com.taobao.base.network.ExtraResponseCallback;
import com.taobao.base.network.NetworkError;
import com.taobao.base.network.TripExtra;
import com.taobao.common.ui.widget.toast.AiTripToast;
import com.taobao.home.model.Feeds;

import java.util.Arrays;

class FeedsPageCallback implements ExtraResponseCallback<Feeds[]> {
  final HomeFragment fragment;
  final int page;

  FeedsPageCallback(HomeFragment fragment, int page) {
    this.fragment = fragment;
    this.page = page;
  }


  @Override
  public void onSuccess(Feeds[] result, TripExtra extra) {
    handleFeeds(result, extra);
  }

  public void handleFeeds(Feeds[] feeds, TripExtra extra) {
    // Page 1 replaces the list and is the only page saved under the feeds cache key that
    // FeedsCacheCallback reads.
    if (page == 1) {
      fragment.model.listAdapter.setItems(Arrays.asList(feeds));
      CacheManager.getDefaultCache().put("home_feeds", (Object) Arrays.asList(feeds), (BooleanCallback) null);
    } else {
      fragment.model.listAdapter.addItems(Arrays.asList(feeds));
    }
    // For example, finishing page 3 sets nextPage to 4; clearing isRequesting lets scrolling ask
    // again unless hasMore comes back false.
    fragment.nextPage = page + 1;
    fragment.isRequesting = false;
    fragment.hasMore = extra.hasMore;
  }

  @Override
  public void error(NetworkError networkError) {
    // Cleared on failure too, so the same page can be requested on the next scroll.
    fragment.isRequesting = false;
    AiTripToast.showToast(fragment.getActivity(), networkError.message);
  }

}
