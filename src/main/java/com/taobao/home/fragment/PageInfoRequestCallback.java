/*
 * Applies page info from the network to the home screen with no emptiness checks, replacing any
 * cached content, then saves the response to the cache and hides the loading view.
 */
package com.taobao.home.fragment;

import android.view.View;

import com.taobao.base.cache.CacheManager;
import com.taobao.base.network.ToastErrorCallback;
import com.taobao.home.model.PageInfoResponse;
import com.taobao.pandora.sword.ViewBinder;

import java.util.Arrays;

/**
 * Deal home page data response.
 */
class PageInfoRequestCallback extends ToastErrorCallback {
  final HomeFragment fragment;
  final ViewBinder binder;

  PageInfoRequestCallback(HomeFragment fragment, ViewBinder binder) {
    this.fragment = fragment;
    this.binder = binder;
  }

  @Override
  public void onSuccess(Object result) {
    handlePageInfo((PageInfoResponse) result);
  }

  public void handlePageInfo(PageInfoResponse response) {
    if (response.bannerList != null) {
      // Unlike the cache path, the existing adapter is refilled in place, so the banner keeps the
      // same adapter object.
      fragment.model.bAdapter.setBanners(Arrays.asList(response.bannerList));
    }
    if (response.tripPlanList != null) {
      fragment.tripBanner.stop();
      fragment.model.vAdapter.setItems(response.tripPlanList);
      fragment.tripBanner.post(new PageInfoBannerStartTask(this));
    }
    if (response.tripTheme != null) {
      fragment.model.newsTitle = response.tripTheme.name;
    }
    // Saved under the key that PageInfoCacheCallback reads in onCreateView.
    CacheManager.getDefaultCache().put("home_page_info", response, new PageInfoCachedCallback(this));
    // The page has its data: the loading view goes.
    fragment.model.visible = View.GONE;
    // Pushes the new model values, including the hidden loading view, to the bound views.
    binder.refresh();
  }
}
