package com.uc.webview.export.internal.c;

import android.content.res.Configuration;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;

/**
 * Takes over the core view's overridable hooks; an implementation reaches the platform behaviour
 * through the bridge's *Super methods.
 */
public interface CoreClient {
    void coreComputeScroll();
    void coreOnConfigurationChanged(Configuration newConfig);
    void coreOnVisibilityChanged(View changedView, int visibility);
    void coreOnScrollChanged(int l, int t, int oldl, int oldt);
    boolean coreDispatchTouchEvent(MotionEvent ev);
    void coreDraw(Canvas canvas);
    void coreDestroy();
    void coreSetVisibility(int visibility);
    void coreRequestLayout();
    boolean coreOverScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX,
                             int scrollRangeY, int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent);
}
