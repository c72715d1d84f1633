package com.uc.webview.export.internal.core;

import com.uc.webview.export.update.EmptyHolder;
import com.uc.webview.export.update.UpdateConfig;

/**
 * The core's side of a web view: its update config, its listener and numbered calls into it.
 */
public interface CoreHost {
    UpdateConfig getWebView();
    void setWebView(EmptyHolder listener);
    Object invoke(int code, Object arg);
}
