/*
 * Bridges the platform WebChromeClient callbacks to a WebChromeClient2 delegate. Each callback
 * hands the delegate the SDK WebView captured at construction in place of the platform view, and
 * wraps platform result and callback objects in SDK adapter types first. Most callbacks are plain
 * forwards. onCreateWindow is the exception: it gives the delegate a new SDK-side message, then
 * copies any view the delegate put in the WebViewHolder back into the platform's WebViewTransport.
 * It sends the original message only when such a view exists.
 */
package com.uc.webview.export.internal.delegate;

import android.graphics.Bitmap;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;

import com.pnf.dex2jar0;
import com.uc.webview.export.WebChromeClient2;
import com.uc.webview.export.WebView;
import com.uc.webview.export.WebViewHolder;
import com.uc.webview.export.internal.SdkGlobals;

import java.util.Objects;

final class ChromeClientAdapter extends WebChromeClient {
    /**
     * Receives every forwarded callback; no override checks it for null, so it must be set before
     * the first callback arrives.
     */
    private WebChromeClient2 delegate;
    /**
     * Passed to the delegate in place of the platform view each callback receives; onCreateWindow
     * also requires it to be non-null.
     */
    private WebView webView;

    public ChromeClientAdapter(WebView webView, WebChromeClient2 delegate) {
        this.webView = webView;
        this.delegate = delegate;
    }

    @Override
    public final void onProgressChanged(android.webkit.WebView view, int newProgress) {
        dex2jar0.report(dex2jar0.query() ? 1 : 0);
        this.delegate.onProgressChanged(this.webView, newProgress);
    }

    @Override
    public final void onReceivedTitle(android.webkit.WebView view, String title) {
        dex2jar0.report(dex2jar0.query() ? 1 : 0);
        this.delegate.onReceivedTitle(this.webView, title);
    }

    @Override
    public final void onReceivedIcon(android.webkit.WebView view, Bitmap icon) {
        dex2jar0.report(dex2jar0.query() ? 1 : 0);
        this.delegate.onReceivedIcon(this.webView, icon);
    }

    @Override
    public final void onReceivedTouchIconUrl(android.webkit.WebView view, String url, boolean precomposed) {
        dex2jar0.report(dex2jar0.query() ? 1 : 0);
        this.delegate.onReceivedTouchIconUrl(this.webView, url, precomposed);
    }

    @Override
    public final void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        dex2jar0.report(dex2jar0.query() ? 1 : 0);
        // The platform callback is wrapped with this adapter as owner, so the delegate works
        // through a CustomViewCallbackHandle rather than the platform type.
        this.delegate.onShowCustomView(view, new CustomViewCallbackAdapter(this, callback));
    }

    @Override
    public final void onHideCustomView() {
        this.delegate.onHideCustomView();
    }

    @Override
    public final boolean onCreateWindow(android.webkit.WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        dex2jar0.report(dex2jar0.query() ? 1 : 0);
        // For new-window requests the platform puts a WebViewTransport in resultMsg.obj; the cast
        // throws ClassCastException if obj holds anything else.
        android.webkit.WebView.WebViewTransport webViewTransport = (android.webkit.WebView.WebViewTransport) resultMsg.obj;
        // requireNonNull throws NullPointerException before the delegate runs if the adapter was
        // built with a null view.
        WebViewHolder webViewHolder = new WebViewHolder(Objects.requireNonNull(this.webView));
        // The delegate gets a fresh message whose handler ignores every message, so sending it has
        // no effect; the delegate answers by filling the holder carried in obj.
        Message message = Message.obtain(new MainLooperHandler(this, Looper.getMainLooper()));
        message.obj = webViewHolder;
        // Flag raised only while the delegate is creating the new window
        SdkGlobals.creatingWindow = true;
        boolean result = this.delegate.onCreateWindow(this.webView, isDialog, isUserGesture, message);
        SdkGlobals.creatingWindow = false;
        // A delegate that sets no current view on the holder declines the window, and the
        // transport is cleared to null.
        if (webViewHolder.getCurrentView() == null) {
            webViewTransport.setWebView(null);
        } else {
            // The platform transport takes a platform view, so the SDK view's core view is
            // unwrapped and cast, failing if it is not an android.webkit.WebView.
            webViewTransport.setWebView((android.webkit.WebView) webViewHolder.getCurrentView().getCoreView());
        }
        if (webViewTransport.getWebView() != null) {
            // Sending resultMsg completes the platform's new-window request; it stays unsent
            // whenever the transport holds no view, even if the delegate returned true.
            resultMsg.sendToTarget();
        }
        // The delegate's answer is returned unchanged, whether or not a view was attached.
        return result;
    }

    @Override
    public final void onRequestFocus(android.webkit.WebView view) {
        dex2jar0.report(dex2jar0.query() ? 1 : 0);
        this.delegate.onRequestFocus(this.webView);
    }

    @Override
    public final void onCloseWindow(android.webkit.WebView view) {
        dex2jar0.report(dex2jar0.query() ? 1 : 0);
        this.delegate.onCloseWindow(this.webView);
    }

    @Override
    public final boolean onJsAlert(android.webkit.WebView view, String url, String message, JsResult result) {
        dex2jar0.report(dex2jar0.query() ? 1 : 0);
        // The JsResult is wrapped so the delegate confirms or cancels through the SDK type; the
        // returned boolean tells the platform whether the delegate took over the dialog.
        return this.delegate.onJsAlert(this.webView, url, message, new JsResultAdapter(result));
    }

    @Override
    public final boolean onJsConfirm(android.webkit.WebView view, String url, String message, JsResult result) {
        dex2jar0.report(dex2jar0.query() ? 1 : 0);
        return this.delegate.onJsConfirm(this.webView, url, message, new JsResultAdapter(result));
    }

    @Override
    public final boolean onJsPrompt(android.webkit.WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        dex2jar0.report(dex2jar0.query() ? 1 : 0);
        // Prompt results get their own adapter so the delegate can confirm with the text the user
        // entered.
        return this.delegate.onJsPrompt(this.webView, url, message, defaultValue, new JsPromptResultAdapter(result));
    }

    @Override
    public final boolean onJsBeforeUnload(android.webkit.WebView view, String url, String message, JsResult result) {
        dex2jar0.report(dex2jar0.query() ? 1 : 0);
        return this.delegate.onJsBeforeUnload(this.webView, url, message, new JsResultAdapter(result));
    }

    @Override
    public final void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        dex2jar0.report(dex2jar0.query() ? 1 : 0);
        // If the platform hands over a null callback, the delegate's later answer through the
        // wrapper is dropped.
        this.delegate.onGeolocationPermissionsShowPrompt(origin, new GeolocationCallbackAdapter(this, callback));
    }

    @Override
    public final void onGeolocationPermissionsHidePrompt() {
        this.delegate.onGeolocationPermissionsHidePrompt();
    }

    @Override
    public final boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        // Console messages, video poster and progress view, and visited history pass through with
        // their platform types unchanged.
        return this.delegate.onConsoleMessage(consoleMessage);
    }

    @Override
    public final Bitmap getDefaultVideoPoster() {
        return this.delegate.getDefaultVideoPoster();
    }

    @Override
    public final View getVideoLoadingProgressView() {
        return this.delegate.getVideoLoadingProgressView();
    }

    @Override
    public final void getVisitedHistory(ValueCallback<String[]> callback) {
        this.delegate.getVisitedHistory(callback);
    }
}
