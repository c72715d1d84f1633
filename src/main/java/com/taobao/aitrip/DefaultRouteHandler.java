/*
 * Fallback renderer for this package's router: it opens no page and only shows a short toast
 * naming the requested URI.
 */
package com.taobao.aitrip;

import android.content.Context;
import android.net.Uri;
import android.widget.Toast;

import com.taobao.pandora.lego.Renderer;
import com.taobao.pandora.lego.RouteCallback;

class DefaultRouteHandler implements Renderer {
	final RouterRegistrar registrar;

	DefaultRouteHandler(final RouterRegistrar registrar) {
		super();
		this.registrar = registrar;
	}

	@Override
	public void render(final Context context, final Uri uri, RouteCallback callback) {
		// uri must not be null, because toString() is called on it directly to build the toast
		// text.
		Toast.makeText(context, uri.toString() + "*****this is a default router for ====>"
				+ "com.taobao.aitrip", Toast.LENGTH_SHORT).show();
	}
}
