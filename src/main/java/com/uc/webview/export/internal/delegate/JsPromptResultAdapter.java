/*
 * Adapts a platform JsPromptResult to JsPromptResult2, so confirming a prompt hands the entered
 * text to the wrapped platform result.
 */
package com.uc.webview.export.internal.delegate;

import android.webkit.JsPromptResult;

import com.uc.webview.export.JsPromptResult2;

final class JsPromptResultAdapter implements JsPromptResult2 {
	private JsPromptResult promptResult;

	JsPromptResultAdapter(JsPromptResult promptResult) {
		this.promptResult = promptResult;
	}

	@Override
	public final void confirm(String result) {
		promptResult.confirm(result);
	}
}
