package com.uc.webview.export;

/**
 * Handed with a custom (full screen) view that the page shows.
 */
public interface CustomViewCallbackHandle {
}
