/*
 * Builds a router for the key com.taobao.filter, registers it, then adds a /main route handled by
 * FilterUriHandler. Both handlers receive this registrar.
 */
package com.taobao.filter;

import android.app.Application;

import com.pnf.dex2jar0;
import com.taobao.pandora.lego.Router;
import com.taobao.pandora.lego.RouterRegistry;

public class RouterRegistrar
{
  public void registerRouter(Application app)
  {
    dex2jar0.b(dex2jar0.a() ? 1 : 0);
    Router router = new Router(new DefaultRouteHandler(this));
    RouterRegistry.register("com.taobao.filter", router);
    router.addRoute("/main", new FilterUriHandler(this));
  }
}
