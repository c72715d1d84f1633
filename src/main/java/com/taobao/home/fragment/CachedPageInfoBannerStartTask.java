/*
 * Restarts the trip plan banner when run; the page info cache callback posts it after refilling
 * the banner.
 */
package com.taobao.home.fragment;

class CachedPageInfoBannerStartTask implements Runnable {
  final PageInfoCacheCallback callback;

  CachedPageInfoBannerStartTask(PageInfoCacheCallback callback) {
    this.callback = callback;
  }

  @Override
  public void run() {
    callback.fragment.tripBanner.start();
  }
}
