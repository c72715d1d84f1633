/*
 * A platform WebView subclass that lets an external core client take over selected view hooks.
 * Most overridden hooks (scrolling, configuration, visibility, touch dispatch, drawing, destroy,
 * layout, over-scroll) go to the owner's coreListener when one is set and otherwise run the
 * platform behavior. The matching ...Super methods call the platform implementation directly, so a
 * core client that has taken over a hook can still reach the default through WebViewProxy without
 * re-entering its own override. Until WebViewProxy.setClient installs a listener, the view behaves
 * like a plain WebView.
 */
package com.uc.webview.export.internal.delegate;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

class ProxyWebView extends WebView {
    /**
     * Assigned only after super(context) returns, so it is null during platform construction;
     * WebViewProxy creates this view and passes itself here.
     */
    final WebViewProxy owner;

    /**
     * The platform constructor already calls overridden hooks (requestLayout, setVisibility)
     * before owner is set, so the hooks check owner first.
     */
    ProxyWebView(WebViewProxy webViewBridge, Context context) {
        super(context);
        this.owner = webViewBridge;
    }

    /**
     * With a core listener installed, the listener alone handles the call and super is skipped;
     * without one, the platform method runs. The hooks below follow the same rule.
     */
    @Override
    public void computeScroll() {
        if (owner != null && owner.coreListener != null) {
            owner.coreListener.coreComputeScroll();
        } else {
            super.computeScroll();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        if (owner != null && owner.coreListener != null) {
            owner.coreListener.coreOnConfigurationChanged(newConfig);
        } else {
            super.onConfigurationChanged(newConfig);
        }
    }

    @Override
    public void onVisibilityChanged(View changedView, int visibility) {
        if (owner != null && owner.coreListener != null) {
            owner.coreListener.coreOnVisibilityChanged(changedView, visibility);
        } else {
            super.onVisibilityChanged(changedView, visibility);
        }
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        if (owner != null && owner.coreListener != null) {
            owner.coreListener.coreOnScrollChanged(l, t, oldl, oldt);
        } else {
            super.onScrollChanged(l, t, oldl, oldt);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // When a listener is set, its return value decides whether the touch event counts as
        // consumed.
        return owner != null && owner.coreListener != null ? owner.coreListener.coreDispatchTouchEvent(ev) : super.dispatchTouchEvent(ev);
    }

    @Override
    public void draw(Canvas canvas) {
        if (owner != null && owner.coreListener != null) {
            owner.coreListener.coreDraw(canvas);
        } else {
            super.draw(canvas);
        }
    }

    /**
     * With a listener set, the platform destroy is not run here; destroySuper is the path that
     * calls it.
     */
    @Override
    public void destroy() {
        if (owner != null && owner.coreListener != null) {
            owner.coreListener.coreDestroy();
        } else {
            super.destroy();
        }
    }

    @Override
    public void setVisibility(int visibility) {
        if (owner != null && owner.coreListener != null) {
            owner.coreListener.coreSetVisibility(visibility);
        } else {
            super.setVisibility(visibility);
        }
    }

    /**
     * Returns false for every action without calling the platform implementation or the core
     * listener.
     */
    @Override
    public boolean performAccessibilityAction(int action, Bundle arguments) {
        return false;
    }

    @Override
    public void requestLayout() {
        if (owner != null && owner.coreListener != null) {
            owner.coreListener.coreRequestLayout();
        } else {
            super.requestLayout();
        }
    }

    @TargetApi(Build.VERSION_CODES.GINGERBREAD)
    @Override
    public boolean overScrollBy(int deltaX, int deltaY, int scrollX,
                                   int scrollY, int scrollRangeX, int scrollRangeY,
                                   int maxOverScrollX, int maxOverScrollY,
                                   boolean isTouchEvent) {
        // overScrollBy exists on View only from API 9, so on older devices the call returns false
        // without reaching the listener or super.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            return owner != null && owner.coreListener != null ? owner.coreListener.coreOverScrollBy(deltaX, deltaY, scrollX, scrollY,
                    scrollRangeX, scrollRangeY, maxOverScrollX, maxOverScrollY, isTouchEvent) : super.overScrollBy(deltaX, deltaY, scrollX, scrollY,
                    scrollRangeX, scrollRangeY, maxOverScrollX, maxOverScrollY, isTouchEvent);
        }

        return false;
    }

    /**
     * Direct entry points into the platform implementation that skip the overrides above;
     * WebViewProxy exposes them so a core listener can fall back to the default without looping
     * back into itself.
     */
    public final void computeScrollSuper() {
        super.computeScroll();
    }

    public final void onConfigurationChangedSuper(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    public final void onVisibilityChangedSuper(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
    }

    public final void onScrollChangedSuper(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
    }

    public final boolean dispatchTouchEventSuper(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    public final void drawSuper(Canvas canvas) {
        super.draw(canvas);
    }

    public final void destroySuper() {
        super.destroy();
    }

    public final void setVisibilitySuper(int visibility) {
        super.setVisibility(visibility);
    }

    public final void requestLayoutSuper() {
        super.requestLayout();
    }

    /**
     * Arguments keep overScrollBy's order; WebViewProxy.overScrollBySuper passes its own,
     * differently named parameters through in the same positions.
     */
    public final boolean overScrollBySuper(int deltaX, int deltaY, int scrollX,
                                           int scrollY, int scrollRangeX, int scrollRangeY,
                                           int maxOverScrollX, int maxOverScrollY,
                                           boolean isTouchEvent) {
        return super.overScrollBy(deltaX, deltaY, scrollX, scrollY,
                scrollRangeX, scrollRangeY, maxOverScrollX, maxOverScrollY, isTouchEvent);
    }
}
