package com.taobao.person;

import android.app.Application;

import com.pnf.dex2jar0;
import com.taobao.pandora.lego.a_2;
import com.taobao.pandora.lego.c_2;
import com.taobao.pandora.lego.d;

/**
 * Wires this module's routes. Every handler and factory it creates keeps a reference to this
 * instance.
 */
public class PersonRouteModule {

    /**
     * The d instance is registered under "com.taobao.person" before "/main" is added to it. The
     * route is added through the same object reference.
     */
    public void registerRoutes(Application app) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        d registry = new d(new DefaultRouteHandler(this));
        c_2.a("com.taobao.person", registry);
        registry.a("/main", new MainRouteHandler(this));
        // The id comes from PersonResourceIds, so it is inlined at compile time.
        a_2.a(a_2.a(PersonResourceIds.common_my_fragment_name), new MyFragmentFactory(this));
    }
}
