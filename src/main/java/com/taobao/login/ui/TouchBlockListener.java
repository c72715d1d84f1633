/*
 * Touch listener that returns true for every event, consuming it so the view it is attached to
 * never scrolls from user drags.
 */
package com.taobao.login.ui;

import android.view.MotionEvent;
import android.view.View;

/**
 * 屏蔽滑动
 */
class TouchBlockListener implements View.OnTouchListener{

    final MainActivity activity;

    TouchBlockListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return true;
    }
}
