package com.uc.webview.export.internal.core;

/**
 * Receives the core's answer to a forwarded event.
 */
public interface CoreEventHandler {
    void onResult(CoreEvent event, Object result);
}
