package com.uc.webview.export;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Message;
import android.view.KeyEvent;

/**
 * Default client callbacks for a {@link WebView}. It can be extended to alter
 * some or all of the response behaviour.
 */
public class WebViewClientBase {

    /**
     * Give the host application a chance to take over the control when a new
     * url is about to be loaded in the current WebView.
     *
     * @param view The WebView that is initiating the callback.
     * @param url The url to be loaded.
     * @return True if the host application wants to leave the current WebView
     *         and handle the url itself, otherwise return false.
     */
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning false keeps the load inside the WebView; overrides return true to handle the
        // url themselves.
        return false;
    }

    /**
     * Notify the host application that a page has started loading.
     *
     * @param view The WebView that is initiating the callback.
     * @param url The url to be loaded.
     * @param favicon The favicon for this page if it already exists.
     */
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
    }

    /**
     * Notify the host application that a page has finished loading.
     *
     * @param view The WebView that is initiating the callback.
     * @param url The url of the page.
     */
    public void onPageFinished(WebView view, String url) {
    }

    /**
     * Notify the host application that the WebView will load the resource
     * specified by the given url.
     *
     * @param view The WebView that is initiating the callback.
     * @param url The url of the resource the WebView will load.
     */
    public void onLoadResource(WebView view, String url) {
    }

    /**
     * Notify the host application of a resource request and allow the
     * application to return the data.  If the return value is null, the WebView
     * will continue to load the resource as usual.  Otherwise, the return
     * response and data will be used.
     *
     * @param view The {@link WebView} that is requesting the resource.
     * @param url The raw url of the resource.
     * @return A {@link ResourceResponse} containing the
     *         response information or null if the WebView should load the
     *         resource itself.
     */
    public ResourceResponse shouldInterceptRequest(WebView view, String url) {
        // Null means no interception, so the WebView fetches the resource as usual.
        return null;
    }

    /**
     * Report an error to the host application.
     * @param view The WebView that is initiating the callback.
     * @param errorCode The error code.
     * @param description A String describing the error.
     * @param failingUrl The url that failed to load.
     */
    public void onReceivedError(WebView view, int errorCode,
                                String description, String failingUrl) {
    }

    /**
     * Ask the host application if the browser should resend data as the
     * requested page was a result of a POST. The default is to not resend the
     * data.
     *
     * @param view The WebView that is initiating the callback.
     * @param dontResend The message to send if the browser should not resend
     * @param resend The message to send if the browser should resend data
     */
    public void onFormResubmission(WebView view, Message dontResend,
                                   Message resend) {
        // Not resending is the default: only dontResend goes to its target and resend is never
        // sent. A null dontResend throws here.
        dontResend.sendToTarget();
    }

    /**
     * Notify the host application to update its visited links database.
     *
     * @param view The WebView that is initiating the callback.
     * @param url The url being visited.
     * @param isReload True if this url is being reloaded.
     */
    public void doUpdateVisitedHistory(WebView view, String url,
                                       boolean isReload) {
    }

    /**
     * Notify the host application that an SSL error occurred while loading a
     * resource. The default behavior is to cancel the load.
     *
     * @param view The WebView that is initiating the callback.
     * @param handler An {@link SslErrorHandler2} object that will handle
     *               the user's response.
     * @param error The SSL error object.
     */
    public void onReceivedSslError(WebView view, SslErrorHandler2 handler,
                                   SslError error) {
        // The load is cancelled on any SSL error; an override that drops this call no longer
        // cancels it.
        handler.cancel();
    }

    /**
     * Notify the host application that an HTTP authentication request has been
     * received. The default behavior is to cancel the request.
     *
     * @param view The WebView that is initiating the callback.
     * @param handler An {@link HttpAuthHandler2} that handles the request.
     * @param host The host for which the credentials apply.
     * @param realm The realm for which the credentials apply.
     */
    public void onReceivedHttpAuthRequest(WebView view,
                                          HttpAuthHandler2 handler, String host, String realm) {
        // Without an override the authentication request is cancelled and no credentials are
        // supplied.
        handler.cancel();
    }

    /**
     * Give the host application a chance to handle the key event
     *
     * @param view The WebView that is initiating the callback.
     * @param event The key event.
     * @return True if the host application wants to handle the key event
     *         itself, otherwise return false.
     */
    public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
        // False lets the WebView process the key event itself.
        return false;
    }

    /**
     * Notify the host application that a key was not handled by the WebView.
     *
     * @param view The WebView that is initiating the callback.
     * @param event The key event.
     */
    public void onUnhandledKeyEvent(WebView view, KeyEvent event) {
    }

    /**
     * Notify the host application that the scale applied to the WebView has
     * changed.
     *
     * @param view The WebView that is initiating the callback.
     * @param oldScale The old scale factor
     * @param newScale The new scale factor
     */
    public void onScaleChanged(WebView view, float oldScale, float newScale) {
    }
}
