/*
 * Feeds the points of interest for the newly selected tab into that tab's fragment; the scroll
 * callbacks are left empty.
 */
package com.taobao.person.ui.activity;

import android.support.v4.view.ViewPager;

import java.util.List;

class DestPoiPageChangeListener implements ViewPager.OnPageChangeListener {
  final MyDestPoiActivity activity;

  DestPoiPageChangeListener(MyDestPoiActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
  }

  @Override
  public void onPageSelected(int position) {
    // Categories and fragments share the page index, so both lists need an entry for every page
    // the pager can select.
    List poiItems = (List) activity.poisByCategory.get(position);
    activity.fragments.get(position).showPois(poiItems);
  }

  @Override
  public void onPageScrollStateChanged(int state) {

  }
}
