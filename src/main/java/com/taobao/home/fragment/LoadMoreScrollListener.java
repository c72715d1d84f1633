/*
 * Loads the next feeds page when the outer scroller moves down near the end of the list.
 */
package com.taobao.home.fragment;

import com.taobao.base.util.ClickType;
import com.taobao.base.util.DisplayUtils;
import com.taobao.base.util.TrackUtil;
import com.taobao.common.ui.view.ScrollOffsetListener;

class LoadMoreScrollListener implements ScrollOffsetListener {
  final HomeFragment.HomeModel model;

  LoadMoreScrollListener(HomeFragment.HomeModel model) {
    this.model = model;
  }

  @Override
  public void onScrollOffset(int scrollY) {
    // Example: a list measured at 3000 on a screen 1920 high gives a threshold of 1080, so a
    // downward scroll past 1080 loads a page if more exist and none is in flight.
    if (scrollY > model.scrollOldY
            && scrollY > model.homeFragment.homeList.getMeasuredHeight() - DisplayUtils.getScreenHeight(model.homeFragment.getContext())) {
      if (model.homeFragment.hasMore && !model.homeFragment.isRequesting) {
        model.homeFragment.isRequesting = true;
        model.homeFragment.loadFeeds(model.homeFragment.nextPage);
        TrackUtil.trackClick("首页用户上拉", ClickType.Button);
      }
    }
    // Stored on every call, upward scrolls included, so each comparison uses the latest offset.
    model.scrollOldY = scrollY;
  }
}
