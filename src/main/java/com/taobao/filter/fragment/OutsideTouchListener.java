/*
 * When a finger lifts below the last visible row of the area list, posts a TabSelectEvent of type
 * 10 and tabType 12 with an empty id and dismiss set. The touch is never consumed.
 */
package com.taobao.filter.fragment;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

import com.pnf.dex2jar0;
import com.taobao.filter.event.TabSelectEvent;

import org.greenrobot.eventbus.EventBus;

class OutsideTouchListener implements View.OnTouchListener {

    final AreaSelectorFragment outerFragment;

    OutsideTouchListener(AreaSelectorFragment outerFragment) {
        this.outerFragment = outerFragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        if (event.getAction() == MotionEvent.ACTION_UP) {
            Rect bound = new Rect();
            // getChildAt counts from the first visible row, so the last visible row sits at index
            // last minus first. For visible positions 3 to 8, that is child 5.
            View lastVisibleView = outerFragment.listView.getChildAt(
                    outerFragment.listView.getLastVisiblePosition() - outerFragment.listView.getFirstVisiblePosition());
            if (lastVisibleView != null) {
                lastVisibleView.getLocalVisibleRect(bound);
                // The bottom of that row's visible part is its top Y plus the bottom of its local
                // visible rectangle.
                int boundBottom = (int) (lastVisibleView.getY() + bound.bottom);
                if (event.getY() > boundBottom) {
                    TabSelectEvent e = new TabSelectEvent(10, 12, "", outerFragment.getActivity());
                    e.dismiss = true;
                    EventBus.getDefault().post(e);
                }
            }
        }

        return false;
    }
}
