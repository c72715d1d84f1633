/*
 * Adapts a platform SslErrorHandler to SslErrorHandler2, delegating cancel so the platform
 * abandons the request that hit the SSL error.
 */
package com.uc.webview.export.internal.delegate;

import android.webkit.SslErrorHandler;

import com.uc.webview.export.SslErrorHandler2;

final class SslErrorHandlerAdapter extends SslErrorHandler2 {
	private SslErrorHandler sslErrorHandler;

	SslErrorHandlerAdapter(SslErrorHandler sslErrorHandler) {
		this.sslErrorHandler = sslErrorHandler;
	}

	@Override
	public final void cancel() {
		sslErrorHandler.cancel();
	}
}
