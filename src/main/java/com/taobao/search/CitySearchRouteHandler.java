package com.taobao.search;

import android.content.Context;
import android.net.Uri;

import com.pnf.dex2jar0;
import com.taobao.common.utils.NumberParser;
import com.taobao.pandora.lego.RouteCallback;
import com.taobao.pandora.lego.Renderer;
import com.taobao.search.activity.CitySearchActivity;

class CitySearchRouteHandler implements Renderer {
  final SearchRouteRegistry router;

  CitySearchRouteHandler(SearchRouteRegistry router) {
    this.router = router;
  }

  @Override public void render(Context context, Uri uri, RouteCallback callback) {
    dex2jar0.b(dex2jar0.a() ? 1 : 0);
    String levelId = uri.getQueryParameter("levelId");
    String selectedList = uri.getQueryParameter("selectedList");

    // levelId is a decimal int. A missing or non-numeric one opens the search with level 0, the
    // default CitySearchActivity reads without it. selectedList may be null.
    CitySearchActivity.start(context, NumberParser.parseIntOrDefault(levelId, 0), selectedList);
    return;
  }
}
