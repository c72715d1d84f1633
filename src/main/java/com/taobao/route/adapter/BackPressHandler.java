/*
 * Back-key hook for the trip plan pager: when the edit panel is expanded, a back press collapses
 * the current page and reports the press as consumed.
 */
package com.taobao.route.adapter;

import com.taobao.common.app.BackHandler;

class BackPressHandler implements BackHandler {
    final TripPlanPagerAdapter owner;

    BackPressHandler(TripPlanPagerAdapter owner) {
        this.owner = owner;
    }

    @Override
    public boolean handleBack() {
        boolean handled = false;
        if (owner.isExpanded()) {
            int position = owner.viewPager.getCurrentItem();
            owner.collapse(position);
            handled = true;
        }
        return handled;
    }
}
