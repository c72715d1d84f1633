/*
 * Day-menu selection handler. It closes the left drawer, scrolls the route list to the stored list
 * position of the chosen day, and updates the page counter.
 */
package com.taobao.route.activity;

import android.view.Gravity;

import com.taobao.route.adapter.OnDaySelectedListener;

import java.util.List;
import java.util.Locale;

 class CustomRouteDetailDaySelectListener implements OnDaySelectedListener {
     CustomRouteDetailDaySelectListener(CustomRouteDetailActivity activity, List dayIndexes) {
        this.activity = activity;
        this.dayIndexes = dayIndexes;
    }

    @Override
    public void onDaySelected(int index) {
        if (activity.drawerLayout != null) {
            activity.drawerLayout.closeDrawer(Gravity.LEFT);
        }

        // An index past the end or a null entry returns here, after the drawer has closed. For
        // example, index 2 with dayIndexes [0, 4, 9] scrolls to 9 and shows "3/" followed by
        // dayCount.
        if (dayIndexes.size() <= index || dayIndexes.get(index) == null) {
            return;
        }

        int dayPosition = (Integer) dayIndexes.get(index);

        activity.routeList.scrollToPosition(dayPosition);

        activity.pageCountText.setText(String.format(Locale.CHINA, "%d/%d", index + 1, activity.dayCount));
    }

    final List dayIndexes;
    final CustomRouteDetailActivity activity;
}
