/*
 * Forwards platform download-start callbacks to an exported DownloadListener2, passing all five
 * arguments through unchanged.
 */
package com.uc.webview.export.internal.delegate;

import android.webkit.DownloadListener;

import com.uc.webview.export.DownloadListener2;

public final class DownloadListenerAdapter implements DownloadListener {
	private DownloadListener2 listener;

	public DownloadListenerAdapter(DownloadListener2 listener) {
		this.listener = listener;
	}

	@Override
	public final void onDownloadStart(String url, String userAgent,
			String contentDisposition, String mimetype, long contentLength) {
		// A null listener makes each download callback a no-op instead of throwing; WebViewProxy
		// only builds this adapter for a non-null listener, but the constructor does not require
		// one.
		if (listener != null) {
			listener.onDownloadStart(url, userAgent, contentDisposition, mimetype, contentLength);
		}
	}
}
