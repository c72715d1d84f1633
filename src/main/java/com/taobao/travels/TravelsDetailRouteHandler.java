/*
 * Route handler that opens the travel article detail page, reading the id and url query parameters
 * from the URI.
 */
package com.taobao.travels;

import android.content.Context;
import android.net.Uri;

import com.taobao.pandora.lego.RouteCallback;
import com.taobao.pandora.lego.Renderer;
import com.taobao.travels.ui.activity.TravelsDetailActivity;

/**
 * 打开游记详情页
 * 
 * 
 */
class TravelsDetailRouteHandler implements Renderer {

	final RouteRegistry router;

	TravelsDetailRouteHandler(RouteRegistry router) {
		this.router = router;
	}

	@Override
	public void render(Context context, Uri uri, RouteCallback callback) {
		String url = uri.getQueryParameter("url");
		// Argument order is id first, then url; either may be null when absent from the URI.
		TravelsDetailActivity.startActivity(context, uri.getQueryParameter("id"), url);
	}

}
