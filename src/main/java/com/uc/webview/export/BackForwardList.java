package com.uc.webview.export;

/**
 * The history of a WebView, as copied, saved or restored by its core.
 */
public abstract class BackForwardList {
}
