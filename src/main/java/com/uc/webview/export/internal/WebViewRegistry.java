package com.uc.webview.export.internal;

import android.os.Handler;
import android.os.Looper;

import com.uc.webview.export.internal.c.WebViewBridge;

import java.util.Collection;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The web views that exist and whether one of their windows was seen visible (1) since the last
 * check; subclasses react when windows are hidden or web views go away.
 */
public abstract class WebViewRegistry {
    public static final Collection<WebViewBridge> webViews = new CopyOnWriteArrayList<WebViewBridge>();
    public static int visibilityState;
    public static final Handler handler = new Handler(Looper.getMainLooper());

    public abstract void onWindowVisibilityChanged(WebViewBridge webViewBridge, int visibility);

    public abstract void onWebViewRemoved(WebViewBridge webViewBridge);

    /**
     * Called once no web view window is visible.
     */
    public static void onAllWebViewsPaused() {
        visibilityState = 0;
    }
}
