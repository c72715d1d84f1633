package com.uc.webview.export.update;

/**
 * The update config of one web view of the core.
 */
public class WebViewStub extends UpdateConfig {
}
