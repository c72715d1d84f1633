/*
 * Wires the destination module into routing: registerRoutes builds one Router around a
 * DefaultRouteHandler, registers it under the "com.taobao.destination" key, adds its paths, each
 * handler built with this registry instance, and finally registers a DestFragmentProvider.
 */
package com.taobao.destination;

import android.app.Application;

import com.pnf.dex2jar0;
import com.taobao.destination.activity.POIListActivity;
import com.taobao.pandora.lego.LegoContext;
import com.taobao.pandora.lego.Router;
import com.taobao.pandora.lego.RouterRegistry;

public class RouteRegistry {

	public void registerRoutes(Application app) {
		dex2jar0.b(dex2jar0.a() ? 1 : 0);

		Router router = new Router(new DefaultRouteHandler(this));

		RouterRegistry.register("com.taobao.destination", router);
		// Two paths map straight to activity classes; the other four go to handler objects.
		router.addActivityRoute("/main", MainActivity.class);
		router.addRoute("/area", new DestSelectRouteHandler(this));
		router.addActivityRoute("/poi_list", POIListActivity.class);
		router.addRoute("/tips", new TipsRouteHandler(this));
		router.addRoute("/travels_list", new TravelsListRouteHandler(this));
		router.addRoute("/dest", new DestHomeRouteHandler(this));

		// Registers the destination main fragment under its resource name.
		LegoContext.register(
				LegoContext.getString(ResourceIds.destination_main_fragment_name),
				new DestFragmentProvider(this)
				);

	}

}
