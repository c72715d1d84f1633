/*
 * Supplies a new HomeFragment on each request through the FragmentProvider contract; nothing is
 * cached between calls.
 */
package com.taobao.home;

import android.support.v4.app.Fragment;

import com.taobao.home.fragment.HomeFragment;
import com.taobao.pandora.lego.FragmentProvider;

/**
 * Access homepage fragment by this factory.
 */
class HomeFragmentFactory implements FragmentProvider {
  final HomeRouteRegistrar owner;

  HomeFragmentFactory(HomeRouteRegistrar owner) {
    this.owner = owner;
  }

  @Override
  public Fragment createFragment() {
    return new HomeFragment();
  }
}
