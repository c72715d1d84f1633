/*
 * Turns a /main/filter route URI into a Bundle and opens MainActivity with it. searchType, cityId,
 * myId, flag and keyword are each copied under a key of the same name, with the numeric and
 * boolean values parsed to typed entries and given fallbacks.
 */
package com.taobao.search;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.pnf.dex2jar0;
import com.taobao.common.utils.NumberParser;
import com.taobao.pandora.lego.RouteCallback;
import com.taobao.pandora.lego.Renderer;
import com.taobao.search.activity.MainActivity;

class MainFilterRouteHandler implements Renderer {
  final SearchRouteRegistry router;

  MainFilterRouteHandler(SearchRouteRegistry router) {
    this.router = router;
  }

  @Override public void render(Context context, Uri uri, RouteCallback callback) {
    dex2jar0.b(dex2jar0.a() ? 1 : 0);
    String queryString = uri.getQueryParameter("searchType");
    // -1 stays when searchType is missing, empty or not a decimal int: "abc" and "99999999999"
    // (too big for int) both leave it at -1.
    int type = -1;
    if(!TextUtils.isEmpty(queryString)) {
      try {
        type = Integer.parseInt(queryString);
      } catch(Exception e) {
      }
    }
    Bundle bundle = new Bundle();
    bundle.putInt("searchType", type);
    // cityId and keyword go in as raw strings and may be null.
    bundle.putString("cityId", uri.getQueryParameter("cityId"));
    bundle.putLong("myId", NumberParser.parseLongOrDefault(uri.getQueryParameter("myId"), -1L));
    // parseBoolean is true only for "true" in any letter case, so "1" or a missing flag gives
    // false.
    bundle.putBoolean("flag", Boolean.parseBoolean(uri.getQueryParameter("flag")));
    bundle.putString("keyword", uri.getQueryParameter("keyword"));
    MainActivity.startWithBundle(context, bundle);
    return;
  }
}
