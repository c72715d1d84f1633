/*
 * Opens MainActivity for the /main route with searchType, cityId and keyword from the URI query,
 * passed as separate arguments rather than packed into a Bundle.
 */
package com.taobao.search;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.pnf.dex2jar0;
import com.taobao.pandora.lego.RouteCallback;
import com.taobao.pandora.lego.Renderer;
import com.taobao.search.activity.MainActivity;

class MainRouteHandler implements Renderer {
  final SearchRouteRegistry router;

  MainRouteHandler(SearchRouteRegistry router) {
    this.router = router;
  }

  @Override public void render(Context context, Uri uri, RouteCallback callback) {
    dex2jar0.b(dex2jar0.a() ? 1 : 0);
    String queryString = uri.getQueryParameter("searchType");
    String keyword = uri.getQueryParameter("keyword");
    // Same fallback as the filter route: -1 when searchType is missing, empty or unparseable, such
    // as "1.5".
    int type = -1;
    if(!TextUtils.isEmpty(queryString)) {
      try {
        type = Integer.parseInt(queryString);
      } catch(Exception e) {
      }
    }
    MainActivity.start(context, type, uri.getQueryParameter("cityId"), keyword);
    return;
  }
}
