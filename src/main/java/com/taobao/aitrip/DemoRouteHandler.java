/*
 * Renderer for the /demo path. It starts DemoActivity only when GlobalConfig reports a debug
 * build, using the given context.
 */
package com.taobao.aitrip;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.taobao.aitrip.activity.DemoActivity;
import com.taobao.base.init.GlobalConfig;
import com.taobao.pandora.lego.Renderer;
import com.taobao.pandora.lego.RouteCallback;

class DemoRouteHandler implements Renderer {
	final RouterRegistrar registrar;

	DemoRouteHandler(final RouterRegistrar registrar) {
		super();
		this.registrar = registrar;
	}

	@Override
	public void render(final Context context, final Uri uri, RouteCallback callback) {
		// In a non-debug build this branch is skipped and the request does nothing, so the demo
		// screen cannot be opened through this route there.
		if (GlobalConfig.isDebug()) {
			Intent intent = new Intent(context, DemoActivity.class);
			context.startActivity(intent);
		}
	}
}
