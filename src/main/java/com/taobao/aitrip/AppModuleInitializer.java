/*
 * Sets up routing for the whole app: initModules creates one registrar per feature module and
 * hands each the Application so it can register its routes.
 */
package com.taobao.aitrip;

import android.app.Application;

import com.taobao.common.LegoRegistrar;

public class AppModuleInitializer {
	/**
	 * Runs every registrar once, in the listed order, starting with this package's own
	 * RouterRegistrar and ending with LegoRegistrar.
	 */
	public static void initModules(Application application) {
		new RouterRegistrar().registerRoutes(application);
		new com.taobao.login.RouterRegistrar().init(application);
		new com.taobao.person.PersonRouteModule().registerRoutes(application);
		new com.taobao.travels.RouteRegistry().registerRoutes(application);
		new com.taobao.route.RouteRegistry().registerRoutes(application);
		new com.taobao.detail.DetailRouteRegistrar().registerRoutes(application);
		new com.taobao.search.SearchRouteRegistry().registerRoutes(application);
		new com.taobao.filter.RouterRegistrar().registerRouter(application);
		new com.taobao.destination.RouteRegistry().registerRoutes(application);
		new com.taobao.home.HomeRouteRegistrar().registerRoutes(application);
		new com.taobao.update.UpdateRouteRegistrar().init(application);
        new LegoRegistrar().register(application);
	}
}
