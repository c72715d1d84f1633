/*
 * Opens the comment list page for a routed URI, passing its id and title query parameters straight
 * to CommentsActivity.startActivity.
 */
package com.taobao.travels;

import android.content.Context;
import android.net.Uri;

import com.taobao.pandora.lego.RouteCallback;
import com.taobao.pandora.lego.Renderer;
import com.taobao.travels.ui.activity.CommentsActivity;

/**
 * 打开评论列表页
 * 
 * 
 */
class CommentsRouteHandler implements Renderer {
	final RouteRegistry router;

	CommentsRouteHandler(RouteRegistry router) {
		this.router = router;
	}

	@Override
	public void render(Context context, Uri uri, RouteCallback callback) {
		// An absent id or title arrives as null.
		CommentsActivity.startActivity(context, uri.getQueryParameter("id"), uri.getQueryParameter("title"));
	}
}
