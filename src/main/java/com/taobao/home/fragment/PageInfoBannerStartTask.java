/*
 * Restarts the trip plan banner when run; PageInfoRequestCallback posts it after refilling the
 * banner's items.
 */
package com.taobao.home.fragment;

class PageInfoBannerStartTask implements Runnable {
  final PageInfoRequestCallback callback;

  PageInfoBannerStartTask(PageInfoRequestCallback callback) {
    this.callback = callback;
  }

  @Override
  public void run() {
    callback.fragment.tripBanner.start();
  }
}
