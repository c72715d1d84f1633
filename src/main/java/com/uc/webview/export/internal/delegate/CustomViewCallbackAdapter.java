/*
 * Pairs a platform custom-view callback with its owning ChromeClientAdapter so the delegate
 * receives it as a CustomViewCallbackHandle; the shown class declares no methods of its own.
 */
package com.uc.webview.export.internal.delegate;

import android.webkit.WebChromeClient;

import com.uc.webview.export.CustomViewCallbackHandle;

final class CustomViewCallbackAdapter implements CustomViewCallbackHandle {
    final ChromeClientAdapter owner;
    private WebChromeClient.CustomViewCallback callback;

    public CustomViewCallbackAdapter(ChromeClientAdapter chromeClientAdapter, WebChromeClient.CustomViewCallback customViewCallback) {
        this.owner = chromeClientAdapter;
        this.callback = customViewCallback;
    }
}
