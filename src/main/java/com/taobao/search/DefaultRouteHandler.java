/*
 * Renderer that SearchRouteRegistry passes to the Router constructor; render shows a short Toast
 * of the full URI followed by a fixed marker and the module name, and uses neither router nor
 * callback.
 */
package com.taobao.search;

import android.content.Context;
import android.net.Uri;
import android.widget.Toast;

import com.pnf.dex2jar0;
import com.taobao.pandora.lego.RouteCallback;
import com.taobao.pandora.lego.Renderer;

class DefaultRouteHandler implements Renderer {
  final SearchRouteRegistry router;

  DefaultRouteHandler(SearchRouteRegistry router) {
    this.router = router;
  }

  @Override public void render(Context context, Uri uri, RouteCallback callback) {
    dex2jar0.b(dex2jar0.a() ? 1 : 0);
    Toast.makeText(context, uri.toString() + "*****this is a default router for ====>" + "com.taobao.search", Toast.LENGTH_SHORT).show();
    return;
  }
}
