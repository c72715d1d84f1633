/*
 * Wraps a platform back/forward list so the proxy can return it as the exported BackForwardList
 * type.
 */
package com.uc.webview.export.internal.delegate;

import android.webkit.WebBackForwardList;

import com.uc.webview.export.BackForwardList;

final class BackForwardListAdapter extends BackForwardList {
	private WebBackForwardList backForwardList;

	BackForwardListAdapter(WebBackForwardList webBackForwardList) {
		this.backForwardList = webBackForwardList;
	}
	
}
