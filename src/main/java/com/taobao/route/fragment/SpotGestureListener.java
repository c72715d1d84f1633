/*
 * Turns gestures on the route pager into page actions. A fast, mostly vertical fling expands or
 * collapses the current page, and a single tap opens the current plan's detail.
 */
package com.taobao.route.fragment;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.taobao.base.util.TrackUtil;
import com.taobao.route.pojo.TripPlanBrief;

class SpotGestureListener extends GestureDetector.SimpleOnGestureListener {
    final MyRouteFragment fragment;

    SpotGestureListener(MyRouteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
                           float velocityY) {
        try {
            // 获取滑动的速度
            ViewConfiguration vc = ViewConfiguration.get(fragment.getContext());
            int velocity = vc.getScaledMinimumFlingVelocity();
            // A fling counts only if it is faster than the platform's minimum fling velocity,
            // drifts sideways less than three times the paging touch slop, and travels farther
            // vertically than horizontally. For example, with a slop of 16 px, a sideways drift of
            // 48 px or more is ignored.
            if (Math.abs(velocityY) > velocity && Math.abs(e2.getX() - e1.getX()) < vc.getScaledPagingTouchSlop() * 3 &&
                    Math.abs(e2.getY() - e1.getY()) > Math.abs(e2.getX() - e1.getX())) {
                // 向上滑
                if (velocityY < 0 && !fragment.adapter.isExpanded()) {
                    TrackUtil.trackClick("行程上划操作");
                    fragment.adapter.expand(fragment.viewPager.getCurrentItem());
                } else if (velocityY > 0 && fragment.adapter.isExpanded()) { // 向下滑
                    fragment.adapter.collapse(fragment.viewPager.getCurrentItem());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returns false even when it acts, so the fling is never reported as consumed.
        return false;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        // Uses the pager's current item as the plan index, and the tap is always reported as
        // handled.
        TripPlanBrief brief = fragment.adapter.getPlan(fragment.viewPager.getCurrentItem());
        fragment.openDetail(brief.id);
        return true;
    }
}
