package com.taobao.login;

import android.app.Application;

import com.taobao.pandora.lego.Router;
import com.taobao.pandora.lego.RouterRegistry;

public class RouterRegistrar {
    /**
     * Each call builds a new router and registers it again under the same module name. Both
     * handlers keep a reference to this registrar.
     */
    public void init(Application app) {
        // Register this module's router with a fallback handler, then its "/main" route
        Router router = new Router(new DefaultRouteHandler(this));
        RouterRegistry.register("com.taobao.login", router);
        router.addRoute("/main", new MainRouteHandler(this));
    }
}
