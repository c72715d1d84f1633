/*
 * Supplies the destination tab fragments to a view pager. The page count comes from the given
 * fragment list and the titles come from a fixed two-entry array.
 */
package com.taobao.person.ui.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.List;

class DestTabPagerAdapter extends FragmentStatePagerAdapter {
  final MyDestActivity activity;
  private List<Fragment> fragments;
  private final String[] tabTitles = { "我想去的", "我去过的" };

  public DestTabPagerAdapter(MyDestActivity activity, FragmentManager fm, List fragments) {
    super(fm);
    this.activity = activity;
    this.fragments = fragments;
  }

  @Override
  public Fragment getItem(int position) {
    return fragments.get(position);
  }

  @Override
  public int getCount() {
    return fragments.size();
  }

  @Override
  public CharSequence getPageTitle(int position) {
    // Only positions 0 and 1 have titles, so the fragment list must hold at most two entries.
    return tabTitles[position];
  }
}
