/*
 * Extends WebViewComponent with a getter returning a WebViewStub and a setter taking an
 * EmptyHolder.
 */
package com.uc.webview.export.internal.c;

import com.uc.webview.export.update.EmptyHolder;
import com.uc.webview.export.update.WebViewStub;

public interface WebViewHolder extends WebViewComponent {
	public WebViewStub getWebView();
	public void setWebView(EmptyHolder webview);
}
