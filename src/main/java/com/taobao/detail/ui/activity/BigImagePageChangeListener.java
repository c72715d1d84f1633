/*
 * Keeps the big-image page counter in step with the pager. Each time a page is selected, the view
 * model's title becomes a one-based "current/total" string; scroll callbacks are ignored.
 */
package com.taobao.detail.ui.activity;

import android.support.v4.view.ViewPager;

import easier.taobao.com.easyadapter.MultiTypePagerAdapter;

class BigImagePageChangeListener implements ViewPager.OnPageChangeListener {

    final BigImageActivity activity;
    final MultiTypePagerAdapter adapter;

    BigImagePageChangeListener(BigImageActivity activity, MultiTypePagerAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Position is zero-based, so selecting index 2 of a 5-page adapter yields "3/5". The total
        // is read from the adapter on every selection.
        activity.viewModel.title_number = (position + 1) + "/" + adapter.getCount();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

}
