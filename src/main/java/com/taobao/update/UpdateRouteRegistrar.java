/*
 * Sets up the update module by initializing UpdateManager with the LegoContext application. It
 * then registers a router under "com.taobao.update" whose "/check" path starts an update check.
 */
package com.taobao.update;

import android.app.Application;

import com.pnf.dex2jar0;
import com.taobao.pandora.lego.LegoContext;
import com.taobao.pandora.lego.Router;
import com.taobao.pandora.lego.RouterRegistry;
import com.taobao.update.core.UpdateManager;

public class UpdateRouteRegistrar{
    public void init(final Application app) {
        dex2jar0.mark(dex2jar0.isEnabled() ? 1 : 0);
        UpdateManager.init(LegoContext.getApplication());


        final Router router = new Router(new DefaultRouteHandler(this));

        RouterRegistry.register("com.taobao.update", router);

        router.addRoute("/check", new CheckUpdateRouteHandler(this));

    }

}
