package com.uc.webview.export;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.uc.webview.export.internal.c.CoreClient;
import com.uc.webview.export.internal.c.VersionInfo;
import com.uc.webview.export.internal.c.WebViewBridge;
import com.uc.webview.export.internal.delegate.WebViewProxy;

/**
 * The web view the app shows. It holds the core's view and hands every call to the core's
 * WebViewBridge. The UC core is a renderer that this build does not carry, so the bridge is always
 * the system-WebView fallback, WebViewProxy. The core view's overridable hooks come back here as
 * CoreClient calls and go on to the platform behaviour.
 */
public class WebView extends FrameLayout implements CoreClient {
    private final WebViewBridge bridge;

    public WebView(Context context) {
        super(context);
        bridge = new WebViewProxy(context, this);
        bridge.setClient(this);
        addView(bridge.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public View getCoreView() {
        return bridge.getView();
    }

    public WebSettingsBase getSettings() {
        return bridge.getSettings();
    }

    public void loadUrl(String url) {
        bridge.loadUrl(url);
    }

    public String getUrl() {
        return bridge.getUrl();
    }

    public String getTitle() {
        return bridge.getTitle();
    }

    public boolean canGoBack() {
        return bridge.canGoBack();
    }

    public void goBack() {
        bridge.goBack();
    }

    public void reload() {
        bridge.reload();
    }

    public void stopLoading() {
        bridge.stopLoading();
    }

    public int getContentHeight() {
        return bridge.getContentHeight();
    }

    public float getScale() {
        return bridge.getScale();
    }

    /**
     * Null when the core has no hit-test result.
     */
    public WebViewInfo getHitTestResult() {
        VersionInfo info = bridge.getHitTestResult();
        return info == null ? null : new WebViewInfo(this, info);
    }

    public void setWebViewClient(WebViewClientBase client) {
        bridge.setWebViewClient(client);
    }

    public void setWebChromeClient(WebChromeClient2 client) {
        bridge.setWebChromeClient(client);
    }

    public void onPause() {
        bridge.onPause();
    }

    public void onResume() {
        bridge.onResume();
    }

    public void destroy() {
        bridge.destroy();
    }

    @Override
    public void coreComputeScroll() {
        bridge.computeScrollSuper();
    }

    @Override
    public void coreOnConfigurationChanged(Configuration newConfig) {
        bridge.onConfigurationChangedSuper(newConfig);
    }

    @Override
    public void coreOnVisibilityChanged(View changedView, int visibility) {
        bridge.onVisibilityChangedSuper(changedView, visibility);
    }

    /**
     * The core view's scroll is reported as this view's own scroll change.
     */
    @Override
    public void coreOnScrollChanged(int l, int t, int oldl, int oldt) {
        bridge.onScrollChangedSuper(l, t, oldl, oldt);
        onScrollChanged(l, t, oldl, oldt);
    }

    @Override
    public boolean coreDispatchTouchEvent(MotionEvent ev) {
        return bridge.dispatchTouchEventSuper(ev);
    }

    @Override
    public void coreDraw(Canvas canvas) {
        bridge.drawSuper(canvas);
    }

    @Override
    public void coreDestroy() {
        bridge.destroySuper();
    }

    @Override
    public void coreSetVisibility(int visibility) {
        bridge.setVisibilitySuper(visibility);
    }

    @Override
    public void coreRequestLayout() {
        bridge.requestLayoutSuper();
    }

    @Override
    public boolean coreOverScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX,
                                    int scrollRangeY, int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent) {
        return bridge.overScrollBySuper(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY,
                maxOverScrollX, maxOverScrollY, isTouchEvent);
    }
}
