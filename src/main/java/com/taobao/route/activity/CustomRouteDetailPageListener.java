/*
 * Scroll-state listener that drives the route detail header. onCollapse and onExpand switch the
 * title and both buttons between black and white and toggle the divider. onScrollProgress fades
 * the action bar with progress and adjusts the container's top padding. The error runnable later
 * resets these same views.
 */
package com.taobao.route.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.taobao.route.ColorRes;
import com.taobao.route.dialog.ScrollStateListener;

 class CustomRouteDetailPageListener extends ScrollStateListener {
     CustomRouteDetailPageListener(CustomRouteDetailActivity activity, int height, RecyclerView.LayoutManager layoutManager) {
        super(height, layoutManager);
        this.activity = activity;
    }

    @Override
    public void onCollapse() {
        activity.leftButton.setTextColor(activity.getResources().getColor(ColorRes.common_black_c000000));
        activity.rightButton.setTextColor(activity.getResources().getColor(ColorRes.common_black_c000000));
        activity.middleTitle.setTextColor(activity.getResources().getColor(ColorRes.common_black_c000000));
        activity.divider.setVisibility(View.VISIBLE);
    }

    @Override
    public void onExpand() {
        activity.leftButton.setTextColor(activity.getResources().getColor(ColorRes.common_white_cFFFFFF));
        activity.rightButton.setTextColor(activity.getResources().getColor(ColorRes.common_white_cFFFFFF));
        activity.middleTitle.setTextColor(activity.getResources().getColor(ColorRes.common_white_cFFFFFF));
        activity.divider.setVisibility(View.GONE);
    }

    @Override
    public void onScrollProgress(float progress, int dx, int dy) {
        activity.actionBarView.setAlpha(progress);
        // Once the bar is fully shown, padding moves by 8% of the action bar height per callback,
        // starting from the route list's top padding rather than the container's. It moves up when
        // dx is positive and down otherwise. For example, height 100, padding 40 and dx 0 give 40
        // - 8 = 32.
        if (progress >= 1) {
            int paddingTop = activity.routeList.getPaddingTop();
            int padding = (int) (activity.actionBarHeight * 0.08f);
            if (dx > 0) {
                paddingTop += padding;
            } else {
                paddingTop -= padding;
            }
            // Clamped to 0..actionBarHeight; any downward scroll (dy > 0) then replaces the result
            // with the full action bar height.
            paddingTop = Math.max(Math.min(paddingTop, activity.actionBarHeight), 0);
            activity.container.setPadding(0, paddingTop, 0, 0);
            if (dy > 0) {
                activity.container.setPadding(0, activity.actionBarHeight, 0, 0);
            }
        } else {
            // Padding is cleared only while the bar is not fully shown and the scroll has no
            // vertical movement.
            if (dy == 0 && progress < 1) {
                activity.container.setPadding(0, 0, 0, 0);
            }
        }
    }

    final CustomRouteDetailActivity activity;
}
