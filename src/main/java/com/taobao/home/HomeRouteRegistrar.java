/*
 * Connects the com.taobao.home module to routing: registerRoutes registers a Router built on
 * DefaultRouteHandler under the module key, adds a /main route that opens MainActivity, and
 * registers two fragment factories under names read through LegoContext.getString.
 */
package com.taobao.home;

import android.app.Application;

import com.pnf.dex2jar0;
import com.taobao.pandora.lego.LegoContext;
import com.taobao.pandora.lego.Router;
import com.taobao.pandora.lego.RouterRegistry;

public class HomeRouteRegistrar {
    /**
     * The application argument is not used.
     */
    public void registerRoutes(Application application) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        Router router = new Router(new DefaultRouteHandler(this));
        RouterRegistry.register("com.taobao.home", router);
        router.addRoute("/main", new MainActivityRouteHandler(this));
        LegoContext.register(LegoContext.getString(HomeStrings.home_main_fragment_name), new HomeFragmentFactory(this));
        LegoContext.register(LegoContext.getString(HomeStrings.new_home_main_fragment_name), new TripFragmentFactory(this));
    }
}
