/*
 * Receives the device location, stores it on the fragment for feeds requests, and starts loading
 * the first feeds page.
 */
package com.taobao.home.fragment;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.taobao.base.location.LocationCallback;
import com.taobao.base.location.LocationInfo;

class HomeLocationCallback implements LocationCallback {
  final HomeFragment fragment;

  HomeLocationCallback(HomeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onLocation(@NonNull LocationInfo info) {
    fragment.latitude = info.latitude;
    fragment.longitude = info.longitude;
    // Set before sending, so the scroll listener cannot request another page while page 1 is
    // loading.
    fragment.isRequesting = true;
    fragment.loadFeeds(1);
  }

  @Override
  public void onError(@Nullable String error, int code) {

  }

}
