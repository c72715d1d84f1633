package com.uc.webview.export;

/**
 * The pending answer to a JavaScript dialog.
 */
public interface JsResult2 {
}
