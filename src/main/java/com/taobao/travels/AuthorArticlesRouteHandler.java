/*
 * Opens the author's article list page for a routed URI by reading its author and sourceSite query
 * parameters and passing both to AuthorArticlesActivity.startActivity.
 */
package com.taobao.travels;

import android.content.Context;
import android.net.Uri;

import com.taobao.base.util.StringUtil;
import com.taobao.pandora.lego.RouteCallback;
import com.taobao.pandora.lego.Renderer;
import com.taobao.travels.ui.activity.AuthorArticlesActivity;

/**
 * 打开作者的游记列表页
 * 
 * 
 */
class AuthorArticlesRouteHandler implements Renderer {

	final RouteRegistry router;

	AuthorArticlesRouteHandler(RouteRegistry router) {
		this.router = router;
	}

	@Override
	public void render(Context context, Uri uri, RouteCallback callback) {
		String author = uri.getQueryParameter("author");
		String sourceSite = uri.getQueryParameter("sourceSite");
		// If StringUtil.isEmpty reports author as empty, sourceSite fills both arguments, so
		// ?sourceSite=x gives (x, x).
		AuthorArticlesActivity.startActivity(context,
				StringUtil.isEmpty(author) ? sourceSite : author, sourceSite);
	}

}
