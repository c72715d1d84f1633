/*
 * Builds the com.taobao.search Router around a DefaultRouteHandler, registers it under that name,
 * then adds the /main, /citySearch and /main/filter handlers to the same router object, each
 * holding this registry.
 */
package com.taobao.search;

import android.app.Application;

import com.pnf.dex2jar0;
import com.taobao.pandora.lego.Router;
import com.taobao.pandora.lego.RouterRegistry;

public class SearchRouteRegistry {
  public void registerRoutes(Application application) {
    dex2jar0.b(dex2jar0.a() ? 1 : 0);
    Router router = new Router(new DefaultRouteHandler(this));
    RouterRegistry.register("com.taobao.search", router);
    router.addRoute("/main", new MainRouteHandler(this));
    router.addRoute("/citySearch", new CitySearchRouteHandler(this));
    router.addRoute("/main/filter", new MainFilterRouteHandler(this));
  }
}
