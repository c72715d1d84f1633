package com.uc.webview.export;

/**
 * Answers an SSL error of a load; cancel stops the load.
 */
public abstract class SslErrorHandler2 {
    public abstract void cancel();
}
