/*
 * Wraps a platform JsResult so it can be handed out as the exported JsResult2 type.
 */
package com.uc.webview.export.internal.delegate;

import android.webkit.JsResult;

import com.uc.webview.export.JsResult2;

final class JsResultAdapter implements JsResult2 {
	private JsResult jsResult;

	JsResultAdapter(JsResult jsResult) {
		this.jsResult = jsResult;
	}
	
}
