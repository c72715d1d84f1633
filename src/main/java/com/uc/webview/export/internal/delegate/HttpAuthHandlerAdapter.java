/*
 * Adapts a platform HttpAuthHandler to the exported HttpAuthHandler2 type; cancel is passed
 * straight to the wrapped handler.
 */
package com.uc.webview.export.internal.delegate;

import android.webkit.HttpAuthHandler;

import com.uc.webview.export.HttpAuthHandler2;

final class HttpAuthHandlerAdapter extends HttpAuthHandler2{
	private HttpAuthHandler authHandler;

	HttpAuthHandlerAdapter(HttpAuthHandler handler) {
		this.authHandler = handler;
	}

	@Override
	public final void cancel() {
		authHandler.cancel();
	}
}
