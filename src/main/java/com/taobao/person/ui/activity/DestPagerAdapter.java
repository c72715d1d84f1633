/*
 * Supplies the four POI category fragments of MyDestPoiActivity to its ViewPager, and the tab
 * titles to the TabLayout.
 */
package com.taobao.person.ui.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.taobao.person.ui.fragment.PoiDestFragment;

import java.util.List;

class DestPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * Titles are looked up by page position, so their order must match the category index each
     * fragment holds: 0 all, 1 scenic spots, 2 food, 3 shopping. PoiLoadCallback fills the
     * categories in that order.
     */
    private final String[] titles = {"全部", "景点", "美食", "购物"};
    private List<PoiDestFragment> fragments;
    final MyDestPoiActivity activity;

    public DestPagerAdapter(MyDestPoiActivity activity, FragmentManager fm, List<PoiDestFragment> fragments) {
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
        // The page count follows the fragment list, but titles has a fixed length of four, so the
        // list must not hold more than four fragments.
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
