/*
 * Exposes a platform hit-test result through the VersionInfo interface by delegating the type and
 * extra queries to the wrapped result.
 */
package com.uc.webview.export.internal.delegate;

import android.webkit.WebView;

import com.uc.webview.export.internal.c.VersionInfo;

final class HitTestResultAdapter implements VersionInfo {
	final WebViewProxy owner;
	private WebView.HitTestResult hitTestResult;

	HitTestResultAdapter(WebViewProxy owner, WebView.HitTestResult hitTestResult) {
		this.owner = owner;
		this.hitTestResult = hitTestResult;
	}

	/**
	 * The wrapped result is used without a null check; WebViewProxy only builds this adapter when
	 * the platform returned a result.
	 */
	@Override
	public final int getType() {
		return hitTestResult.getType();
	}

	@Override
	public final String getExtra() {
		return hitTestResult.getExtra();
	}
}
