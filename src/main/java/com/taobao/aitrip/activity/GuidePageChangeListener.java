/*
 * Tracks the guide pager's selection. Each selected index is remembered and also put into the
 * adapter's extras under "position". Once scrolling settles, the activity's currentPage is updated
 * and the adapter refreshed, so pages rebind against the new page.
 */
package com.taobao.aitrip.activity;

import android.support.v4.view.ViewPager;

import com.pnf.dex2jar0;

import easier.taobao.com.easyadapter.MultiTypePagerAdapter;

class GuidePageChangeListener implements ViewPager.OnPageChangeListener {
    /**
     * Last index seen by onPageSelected, read when scrolling goes idle.
     */
    int position;
    final UserGuideActivity activity;
    final MultiTypePagerAdapter adapter;

    GuidePageChangeListener(UserGuideActivity activity, MultiTypePagerAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        this.position = position;
        adapter.getExtras().put("position", position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            // Comparing first avoids a refresh when a swipe settles back on the same page; moving
            // from page 0 to 1 sets currentPage to 1 and notifies once.
            if (activity.currentPage != position) {
                activity.currentPage = position;
                adapter.notifyDataSetChanged();
            }
        }
    }
}
