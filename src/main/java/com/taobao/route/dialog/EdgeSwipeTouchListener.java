/*
 * Turns taps near the left or right screen edge into ViewPager page changes and passes other
 * touches on to the ViewPager. onTouch tracks the down position and a moved flag across one
 * gesture. On release, a tap in the left quarter goes back a page and a tap in the right quarter
 * goes forward, unless the gesture moved or the listener is disabled. Any exception during
 * handling is logged and the touch is reported as unconsumed.
 */
package com.taobao.route.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;

import com.taobao.base.log.LogUtil;
import com.taobao.base.util.DisplayUtils;

public class EdgeSwipeTouchListener implements View.OnTouchListener {

    private ViewPager viewPager;
    /**
     * -1 means no down position has been recorded yet, so ACTION_MOVE takes its own position as
     * the starting point instead.
     */
    private float downX = -1;
    private boolean hasMoved;
    private boolean enabled = true;
    private int screenWidth;

    public EdgeSwipeTouchListener(@NonNull Context context, @NonNull ViewPager viewPager) {
        this.screenWidth = DisplayUtils.getScreenWidth(context);
        this.viewPager = viewPager;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        boolean result = false;

        try {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    this.downX = event.getX();
                    this.hasMoved = false;
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (this.downX < 0) {
                        this.downX = event.getX();
                    }

                    // More than 20 pixels of horizontal travel from the down point marks the
                    // gesture as a swipe, so the release will not change pages; for example, down
                    // at 100 and a move to 121.
                    if (Math.abs(event.getX() - this.downX) > 20)
                        this.hasMoved = true; // 判定为不是单击操作。
                    break;
                case MotionEvent.ACTION_UP:
                    if (this.hasMoved) {
                        this.hasMoved = false;
                        break;
                    }

                    if (!this.enabled) {
                        this.hasMoved = false;
                        break;
                    }

                    this.hasMoved = false;

                    // This uses integer division: with a screen width of 1080 the left zone is x <
                    // 270 and the right zone is x > 810, leaving the middle half to the ViewPager.
                    if ((event.getX() < (this.screenWidth / 4))) { //左边屏边四分一处理。
                        if (viewPager.getCurrentItem() > 0) {
                            viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
                            // After a page change the event is not dispatched and false is
                            // returned.
                            return result;
                        }
                    } else if ((event.getX() > (this.screenWidth * 0.75))) { //右边屏边四分一处理。
                        if (viewPager.getAdapter() != null && viewPager.getCurrentItem() < viewPager.getAdapter().getCount() - 1) {
                            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                            return result;
                        }
                    }
                    break;
            }

            // Reached for down and move events, for moved or disabled releases, for middle taps,
            // and for edge taps already at the first or last page.
            result = this.viewPager.dispatchTouchEvent(event);
        } catch (Exception e) {
            LogUtil.error(e.getMessage());
            e.printStackTrace();
        }

        return result;
    }
}
