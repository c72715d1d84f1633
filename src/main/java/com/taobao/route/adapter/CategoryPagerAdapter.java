/*
 * Pages a caller-supplied fragment list with FragmentStatePagerAdapter, so off-screen fragments
 * can be destroyed with their state saved, and labels tabs from a fixed three-entry title array.
 */
package com.taobao.route.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.List;

public class CategoryPagerAdapter extends FragmentStatePagerAdapter {
    private List<Fragment> fragments;
    private final String[] titles = {"景点", "美食", "购物"};

    public CategoryPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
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
        // Only positions 0 to 2 have a title, so a fragment list longer than titles has no title
        // for later pages.
        return titles[position];
    }
}
