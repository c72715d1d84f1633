/*
 * Supplies a new NewHomeFragment on each request through the FragmentProvider contract, so every
 * call yields a separate instance.
 */
package com.taobao.home;

import android.support.v4.app.Fragment;

import com.taobao.home.fragment.NewHomeFragment;
import com.taobao.pandora.lego.FragmentProvider;

class TripFragmentFactory implements FragmentProvider {
  final HomeRouteRegistrar owner;

  TripFragmentFactory(HomeRouteRegistrar owner) {
    this.owner = owner;
  }

  @Override
  public Fragment createFragment() {
    return new NewHomeFragment();
  }
}
