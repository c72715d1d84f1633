/*
 * Holds an owning WebView, fixed at construction, and returns the current view under the holder's
 * lock.
 */
package com.uc.webview.export;

public class WebViewHolder {
    private WebView currentView;

    final WebView owner;

    public WebViewHolder(WebView wv) {
        this.owner = wv;
    }

    public synchronized WebView getCurrentView() {
        return currentView;
    }
}
