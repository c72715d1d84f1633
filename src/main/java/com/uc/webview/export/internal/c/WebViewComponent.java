package com.uc.webview.export.internal.c;

import com.uc.webview.export.internal.core.CoreHost;

/**
 * A part of the core that hosts a web view.
 */
public interface WebViewComponent extends CoreHost {
}
