/*
 * Renderer for author-article routes: it reads the author and sourceSite query parameters,
 * percent-encodes each, and opens the built page URL through Navigator.
 */
package com.taobao.common;

import android.content.Context;
import android.net.Uri;

import com.taobao.common.utils.Schemes;
import com.taobao.pandora.lego.Navigator;
import com.taobao.pandora.lego.RouteCallback;
import com.taobao.pandora.lego.Renderer;

class AuthorArticlesRouteHandler implements Renderer {
    final LegoRegistrar routeTable;

    AuthorArticlesRouteHandler(LegoRegistrar routeTable) {
        this.routeTable = routeTable;
    }

    @Override
    public void render(Context context, Uri uri, RouteCallback callback) {
        String author = uri.getQueryParameter("author");
        String sourceSite = uri.getQueryParameter("sourceSite");
        // A missing parameter becomes an empty value instead of being dropped, e.g. author "a b"
        // with no sourceSite gives …AuthorArticles?author=a%20b&sourceSite=.
        String url = Schemes.travelsUrl.build("AuthorArticles")+"?author="+ (author == null ? "" : Uri.encode(author))+"&"+"sourceSite="+(sourceSite == null ? "" : Uri.encode(sourceSite));
        Navigator.open(context, url);
    }
}
