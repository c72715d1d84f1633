/*
 * Registers this package's routes. A Router under the package name uses the toast fallback and has
 * /main and /demo added. A separate "AreaSelect" router opens the destination picker.
 */
package com.taobao.aitrip;

import android.app.Application;

import com.taobao.pandora.lego.Router;
import com.taobao.pandora.lego.RouterRegistry;

public class RouterRegistrar {

	public void registerRoutes(Application context) {
		Router defaultRoue = new Router(new DefaultRouteHandler(this));
		RouterRegistry.register("com.taobao.aitrip", defaultRoue);
		defaultRoue.addRoute("/main", new MainTabRouteHandler(this));
		defaultRoue.addRoute("/demo", new DemoRouteHandler(this));
		RouterRegistry.register("AreaSelect", new Router(new ChooseDestinationRouteHandler(this)));
	}
}
