/*
 * Bridges platform WebViewClient callbacks to a WebViewClientBase delegate. Each callback hands
 * the delegate the SDK WebView captured at construction in place of the platform view, and wraps
 * platform handlers in SDK adapter types. Page-finished events also go to CryptoManager before the
 * delegate sees them. Intercepted requests come back from the delegate as an SDK ResourceResponse
 * and are rebuilt as a platform WebResourceResponse. Only the HTTP auth callback tolerates a null
 * delegate; it cancels the request instead.
 */
package com.uc.webview.export.internal.delegate;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Message;
import android.view.KeyEvent;
import android.webkit.HttpAuthHandler;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceResponse;
import android.webkit.WebViewClient;

import com.pnf.dex2jar0;
import com.uc.webview.export.ResourceResponse;
import com.uc.webview.export.WebView;
import com.uc.webview.export.WebViewClientBase;
import com.uc.webview.export.internal.crypto.core.CryptoManager;

public final class WebViewClientAdapter extends WebViewClient {
    /**
     * Must be non-null for every callback except onReceivedHttpAuthRequest, the only one that
     * checks it.
     */
    private WebViewClientBase delegate;
    private WebView webView;

    public WebViewClientAdapter(WebView webView, WebViewClientBase delegate) {
        this.webView = webView;
        this.delegate = delegate;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(android.webkit.WebView view, String url) {
        dex2jar0.report(dex2jar0.query() ? 1 : 0);
        // The delegate's boolean goes back unchanged; true stops the platform from loading the URL
        // itself.
        return this.delegate.shouldOverrideUrlLoading(this.webView, url);
    }

    @Override
    public final void onPageStarted(android.webkit.WebView view, String url, Bitmap favicon) {
        dex2jar0.report(dex2jar0.query() ? 1 : 0);
        this.delegate.onPageStarted(this.webView, url, favicon);
    }

    @Override
    public final void onPageFinished(android.webkit.WebView view, String url) {
        dex2jar0.report(dex2jar0.query() ? 1 : 0);
        // CryptoManager is notified first, so it still sees the URL if the delegate's handler
        // throws.
        CryptoManager.instance.onPageFinished(url);
        this.delegate.onPageFinished(this.webView, url);
    }

    @Override
    public final void onLoadResource(android.webkit.WebView view, String url) {
        dex2jar0.report(dex2jar0.query() ? 1 : 0);
        this.delegate.onLoadResource(this.webView, url);
    }

    @Override
    @TargetApi(11)
    public final WebResourceResponse shouldInterceptRequest(android.webkit.WebView view, String url) {
        dex2jar0.report(dex2jar0.query() ? 1 : 0);
        ResourceResponse response = this.delegate.shouldInterceptRequest(this.webView, url);
        // A null from the delegate stays null, so the platform loads the resource normally.
        // Otherwise mime type, encoding and data are copied into a new platform response; for
        // example, a response with "text/html", "utf-8" and a stream becomes a WebResourceResponse
        // holding those three values.
        return response == null ? null : new WebResourceResponse(response.getMimeType(), response.getEncoding(), response.getData());
    }

    @Override
    public final void onReceivedError(android.webkit.WebView view, int errorCode, String description, String failingUrl) {
        dex2jar0.report(dex2jar0.query() ? 1 : 0);
        this.delegate.onReceivedError(this.webView, errorCode, description, failingUrl);
    }

    @Override
    public final void onFormResubmission(android.webkit.WebView view, Message dontResend, Message resend) {
        dex2jar0.report(dex2jar0.query() ? 1 : 0);
        // Both messages pass through untouched, and the delegate sends one of them to decide
        // whether the form is posted again.
        this.delegate.onFormResubmission(this.webView, dontResend, resend);
    }

    @Override
    public final void doUpdateVisitedHistory(android.webkit.WebView view, String url, boolean isReload) {
        dex2jar0.report(dex2jar0.query() ? 1 : 0);
        this.delegate.doUpdateVisitedHistory(this.webView, url, isReload);
    }

    @Override
    public final void onReceivedSslError(android.webkit.WebView view, SslErrorHandler handler, SslError error) {
        dex2jar0.report(dex2jar0.query() ? 1 : 0);
        // The adapter neither proceeds nor cancels on its own, so that choice is left to the
        // delegate through the wrapped handler.
        this.delegate.onReceivedSslError(this.webView, new SslErrorHandlerAdapter(handler), error);
    }

    @Override
    public final void onReceivedHttpAuthRequest(android.webkit.WebView view, HttpAuthHandler handler, String host, String realm) {
        dex2jar0.report(dex2jar0.query() ? 1 : 0);
        // With no delegate the auth request is cancelled rather than left waiting, and the page
        // receives no credentials.
        if (this.delegate != null) {
            this.delegate.onReceivedHttpAuthRequest(this.webView, new HttpAuthHandlerAdapter(handler), host, realm);
        } else {
            handler.cancel();
        }
    }

    @Override
    public final boolean shouldOverrideKeyEvent(android.webkit.WebView view, KeyEvent event) {
        dex2jar0.report(dex2jar0.query() ? 1 : 0);
        // True from the delegate keeps the key event away from the platform view.
        return this.delegate.shouldOverrideKeyEvent(this.webView, event);
    }

    @Override
    public final void onUnhandledKeyEvent(android.webkit.WebView view, KeyEvent event) {
        dex2jar0.report(dex2jar0.query() ? 1 : 0);
        this.delegate.onUnhandledKeyEvent(this.webView, event);
    }

    @Override
    public final void onScaleChanged(android.webkit.WebView view, float oldScale, float newScale) {
        dex2jar0.report(dex2jar0.query() ? 1 : 0);
        this.delegate.onScaleChanged(this.webView, oldScale, newScale);
    }
}
