/*
 * Keeps MyRouteFragment's page indicator in step with the ViewPager by rewriting it on each page
 * selection, and invalidates the route container on every scroll step so it redraws while pages
 * move.
 */
package com.taobao.route.fragment;

import android.support.v4.view.ViewPager;
import android.text.Html;

import java.util.Locale;

class PageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    final MyRouteFragment fragment;

    PageChangeListener(MyRouteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        // The position is zero-based, so selecting index 2 of 5 pages shows "3/5".
        fragment.indicator.setText(Html.fromHtml(String.format(Locale.CHINA, "<font color='#ffffff'>%d</font><font color='#8F939C'>/%d</font>", position + 1, fragment.pageCount)));
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (fragment.routeContainer != null) {
            fragment.routeContainer.invalidate();
        }
    }
}
