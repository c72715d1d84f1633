/*
 * Builds Router objects around route handlers, each handler given this registrar, and registers
 * them with RouterRegistry. One router is registered for a list of web hosts. Four are registered
 * under their own name strings. A shared router is registered under the package name and then
 * given two path routes.
 */
package com.taobao.common;

import android.app.Application;

import com.pnf.dex2jar0;
import com.taobao.pandora.lego.Router;
import com.taobao.pandora.lego.RouterRegistry;

import java.util.ArrayList;
import java.util.List;

public class LegoRegistrar
{
  public void register(Application application)
  {
    dex2jar0.b(dex2jar0.a() ? 1 : 0);
    Router commonRouter = new Router(new DefaultRouteHandler(this));
    Router webViewRouter = new Router(new WebViewRouteHandler(this));
    // The list form registers webViewRouter once for every host the list holds, which here is a
    // single host.
    List<String> hosts = new ArrayList<>();
    hosts.add("www.travelnotes.example");
    RouterRegistry.register(hosts, webViewRouter);
    RouterRegistry.register("TravelNotesPOI", new Router(new SpotsListRouteHandler(this)));
    RouterRegistry.register("TravelNotesPoiClick", new Router(new PoiDetailRouteHandler(this)));
    RouterRegistry.register("TravelNotesCityClick", new Router(new DestinationRouteHandler(this)));
    RouterRegistry.register("AuthorSourceArticles", new Router(new AuthorArticlesRouteHandler(this)));
    RouterRegistry.register("com.taobao.common", commonRouter);
    // These routes are added to commonRouter after the registry already holds a reference to that
    // same object.
    commonRouter.addRoute("/main", new MainRouteHandler(this));
    commonRouter.addRoute("/CommonWebViewActivity", new WebViewTitleRouteHandler(this));
  }
}
