package com.taobao.search;

import android.content.Context;
import android.net.Uri;

import com.pnf.dex2jar0;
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

    // levelId must be a decimal int. If it is missing or not numeric, Integer.parseInt throws
    // NumberFormatException and no activity starts. selectedList may be null.
    CitySearchActivity.start(context, Integer.parseInt(levelId), selectedList);
    return;
  }
}
