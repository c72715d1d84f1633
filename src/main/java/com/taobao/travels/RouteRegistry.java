/*
 * Creates one Router with a DefaultRouteHandler, registers it with RouterRegistry under the key
 * "com.taobao.travels", and maps six path strings to handlers on that same router.
 */
package com.taobao.travels;

import android.app.Application;

import com.pnf.dex2jar0;
import com.taobao.pandora.lego.Router;
import com.taobao.pandora.lego.RouterRegistry;

/**
 * Using router to handle jumping.
 * 
 * So, write a handler for each router path.
 *
 */
public class RouteRegistry {
    public void registerRoutes(Application app) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        // Every handler, including the one given to the constructor, receives this registry; the
        // constructor's handler is bound to no path string.
        Router router = new Router(new DefaultRouteHandler(this));
        RouterRegistry.register("com.taobao.travels", router);
        router.addRoute("/main", new MainRouteHandler(this));
        router.addRoute("/SpotsListActivity", new SpotsListRouteHandler(this));
        router.addRoute("/Onekey2RouteActivity", new Onekey2RouteHandler(this));
        router.addRoute("/CommentsActivity", new CommentsRouteHandler(this));
        router.addRoute("/TravelsDetailActivity", new TravelsDetailRouteHandler(this));
        router.addRoute("/AuthorArticles",new AuthorArticlesRouteHandler(this)) ;


    }
}
