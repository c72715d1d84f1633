/*
 * Sets up routing for the com.taobao.detail module: registerRoutes wraps a DefaultRouteHandler in
 * a new Router, registers that router under the module name, then adds five paths, each with a
 * handler built around this registrar.
 */
package com.taobao.detail;

import android.app.Application;

import com.pnf.dex2jar0;
import com.taobao.pandora.lego.Router;
import com.taobao.pandora.lego.RouterRegistry;

public class DetailRouteRegistrar {
    public void registerRoutes(Application context) {
        dex2jar0.setFlag(dex2jar0.isFlagSet() ? 1 : 0);
        Router router = new Router(new DefaultRouteHandler(this));
        RouterRegistry.register("com.taobao.detail", router);

        //route
        router.addRoute("/main", new MainActivityRouter(this));
        router.addRoute("/hotelDetail", new HotelDetailRouter(this));
        router.addRoute("/poiDetail", new PoiDetailRouter(this));
        router.addRoute("/bigImage", new BigImageRouter(this));
        router.addRoute("/rate", new RateRouter(this));
    }

}
