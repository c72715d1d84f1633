/*
 * registerRoutes wires the person module into routing. It registers a Router built around
 * DefaultRouteHandler under "com.taobao.person", maps "/main" on it to MainRouteHandler, and
 * registers MyFragmentFactory under a name looked up from common_my_fragment_name.
 */
package com.taobao.person;

import android.app.Application;

import com.pnf.dex2jar0;
import com.taobao.pandora.lego.LegoContext;
import com.taobao.pandora.lego.Router;
import com.taobao.pandora.lego.RouterRegistry;

public class PersonRouteModule {

    public void registerRoutes(Application app) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        Router registry = new Router(new DefaultRouteHandler(this));
        RouterRegistry.register("com.taobao.person", registry);
        registry.addRoute("/main", new MainRouteHandler(this));
        LegoContext.register(LegoContext.getString(PersonResourceIds.common_my_fragment_name), new MyFragmentFactory(this));
    }
}
