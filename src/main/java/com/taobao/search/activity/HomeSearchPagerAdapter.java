/*
 * Pager adapter that serves a caller-supplied list of fragments to a view pager and labels each
 * page from a fixed four-entry title array, matched by index.
 */
package com.taobao.search.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.List;

class HomeSearchPagerAdapter extends FragmentStatePagerAdapter {
    // 标题
    private final String[] tabTitles = {"目的地", "景点", "游记", "行程"};

    /**
     * Read directly rather than copied here, so its order decides the page order and must follow
     * the title order.
     */
    private List<Fragment> fragments;
    final HomeSearchActivity activity;

    public HomeSearchPagerAdapter(HomeSearchActivity activity, FragmentManager fm, List fragments) {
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
        // The title is picked by position alone: position 0 gets the first title, position 3 the
        // fourth.
        return tabTitles[position];
    }
}
