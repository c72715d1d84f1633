/*
 * Passes every touch on the route view to the fragment's gesture detector. It consumes the touch
 * only while the adapter is expanded and lets it through otherwise.
 */
package com.taobao.route.fragment;

import android.view.MotionEvent;
import android.view.View;

class SpotTouchListener implements View.OnTouchListener {
    private final MyRouteFragment fragment;

    SpotTouchListener(MyRouteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        fragment.gestureDetector.onTouchEvent(motionEvent);
        return fragment.adapter.isExpanded();
    }
}
