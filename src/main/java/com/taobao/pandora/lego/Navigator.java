/*
 * Entry point that parses a URL string, looks up the Router registered for its host and hands that
 * Router the Uri and a callback.
 */
package com.taobao.pandora.lego;

import android.content.Context;
import android.net.Uri;

public class Navigator {
public Navigator() {}

public static void open(Context context, String url) {
	open(context, url, null);
}

public static void open(Context context, String url, RouteCallback callback) {
	// A null context falls back to the stored Activity; if that is also null, the call returns
	// without invoking the callback.
	if(context == null) {
		context = LegoContext.getActivity();
	}

	if(context != null) {
		if(callback == null) {
			callback = new NullRouteCallback();
		}

		Uri uri = Uri.parse(url);
		// Reason 1 means the URL has no host, and reason 3 means no Router is registered for that
		// host.
		if(uri != null && uri.getHost() != null) {
			Router router = RouterRegistry.get(uri.getHost());
			if(router == null) {
				callback.onError(context, uri, 3);
			} else {
				router.route(context, uri, callback);
			}
		} else {
			callback.onError(context, uri, 1);
		}
	}

}
}
