/*
 * Starts the fragment's trip plan banner; onCreateView posts it to the root view.
 */
package com.taobao.home.fragment;

class HomeBannerStartTask implements Runnable {
  final HomeFragment fragment;

  HomeBannerStartTask(HomeFragment fragment) {
    this.fragment = fragment;
  }


  @Override
  public void run() {
    fragment.tripBanner.start();
  }
}
