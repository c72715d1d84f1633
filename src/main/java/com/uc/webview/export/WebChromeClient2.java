/*
 * Base class for chrome callbacks, where a subclass overrides only the hooks it needs. As shown,
 * each void hook ignores its call, each boolean hook returns false and each getter returns null,
 * so by default no event is marked handled.
 */
package com.uc.webview.export;

import android.graphics.Bitmap;
import android.os.Message;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.ValueCallback;

/**
 * Browser-chrome callbacks of a {@link WebView}: progress, title, windows, JavaScript dialogs,
 * custom views and geolocation. The defaults do nothing and leave the dialogs to the core.
 */
public class WebChromeClient2 {

    public void onProgressChanged(WebView view, int newProgress) {
    }

    public void onReceivedTitle(WebView view, String title) {
    }

    public void onReceivedIcon(WebView view, Bitmap icon) {
    }

    public void onReceivedTouchIconUrl(WebView view, String url, boolean precomposed) {
    }

    /**
     * callback is the handle that comes with the page's custom view.
     */
    public void onShowCustomView(View view, CustomViewCallbackHandle callback) {
    }

    public void onHideCustomView() {
    }

    /**
     * resultMsg.obj is a WebViewHolder; returning true means a new window is being created.
     */
    public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        return false;
    }

    public void onRequestFocus(WebView view) {
    }

    public void onCloseWindow(WebView window) {
    }

    /**
     * Returning true means the subclass takes over the result.
     */
    public boolean onJsAlert(WebView view, String url, String message, JsResult2 result) {
        return false;
    }

    public boolean onJsConfirm(WebView view, String url, String message, JsResult2 result) {
        return false;
    }

    /**
     * A subclass that returns true hands the entered text back through result.confirm.
     */
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult2 result) {
        return false;
    }

    public boolean onJsBeforeUnload(WebView view, String url, String message, JsResult2 result) {
        return false;
    }

    /**
     * A subclass answers through callback.invoke with the origin, whether to allow it and whether
     * to retain the choice.
     */
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationCallbackHandle callback) {
    }

    public void onGeolocationPermissionsHidePrompt() {
    }

    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        return false;
    }

    /**
     * Null means no poster bitmap is supplied.
     */
    public Bitmap getDefaultVideoPoster() {
        return null;
    }

    public View getVideoLoadingProgressView() {
        return null;
    }

    public void getVisitedHistory(ValueCallback<String[]> callback) {
    }
}
