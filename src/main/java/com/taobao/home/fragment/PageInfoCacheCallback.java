/*
 * Applies cached page info to the home screen, filling only sections that are still empty so
 * network data that arrived first stays in place. A theme name fills the news title only while it
 * is null, and binder.refresh then pushes the changed model fields to the views.
 */
package com.taobao.home.fragment;

import com.taobao.base.cache.ResultCallback;
import com.taobao.base.log.LogUtil;
import com.taobao.home.model.PageInfoResponse;
import com.taobao.pandora.sword.ViewBinder;

import java.util.Arrays;

/**
 * Deal cached home page info.
 */
class PageInfoCacheCallback implements ResultCallback {
  final HomeFragment fragment;
  final ViewBinder binder;

  PageInfoCacheCallback(HomeFragment fragment, ViewBinder binder) {
    this.fragment = fragment;
    this.binder = binder;
  }

  @Override
  public void done(Object result) {
    handlePageInfo((PageInfoResponse) result);
  }

  public void handlePageInfo(PageInfoResponse response) {
    if (response != null) {
      LogUtil.error("Got home page info cache");
      // Used cached data to fill space, only when data is empty.
      if (response.bannerList != null && fragment.model.bAdapter.getCount() == 0) {
        // A new adapter is put into the model field and filled; the refresh at the end hands it to
        // the banner through its bound setAdapter.
        fragment.model.bAdapter = new BannerPagerAdapter(fragment);
        fragment.model.bAdapter.setBanners(Arrays.asList(response.bannerList));
      }

      if (response.tripPlanList != null && fragment.model.vAdapter.getItemCount() == 0) {
        // The banner is stopped before its items change and started again by a task posted to it
        // once this update has been handled.
        fragment.tripBanner.stop();
        fragment.model.vAdapter.setItems(response.tripPlanList);
        fragment.tripBanner.post(new CachedPageInfoBannerStartTask(this));
      }

      if (response.tripTheme != null && fragment.model.newsTitle == null) {
        fragment.model.newsTitle = response.tripTheme.name;
      }

      // Update data to view.
      binder.refresh();
    }
  }
}
