/*
 * Scroll listener that shows the extra bottom bar while the list scrolls up (negative dy) and
 * hides it otherwise. It always shows the bar once the list can scroll no further down.
 */
package com.taobao.route.activity;

import android.support.v7.widget.RecyclerView;

class BottomBarScrollListener extends RecyclerView.OnScrollListener {
    BottomBarScrollListener(BaseRouteWithBottomBarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (dy < 0) {
            activity.showExtraBottomBar();
        } else {
            activity.hideExtraBottomBar();
        }
        // This check runs after the direction test, so it overrides a hide: a downward scroll that
        // reaches the end still leaves the bar visible.
        if (!recyclerView.canScrollVertically(1)) {
            activity.showExtraBottomBar();
        }
    }

    final BaseRouteWithBottomBarActivity activity;
};
