package com.uc.webview.export.update;

/**
 * The update settings a core host gives for its web view.
 */
public class UpdateConfig {
}
