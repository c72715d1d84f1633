package com.uc.webview.export;

/**
 * Answers an HTTP authentication request; cancel sends no credentials.
 */
public abstract class HttpAuthHandler2 {
    public abstract void cancel();
}
