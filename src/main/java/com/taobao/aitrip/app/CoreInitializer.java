/*
 * Startup module that sets up the cache, registers the ActivityTracker lifecycle callbacks,
 * initialises security and starts an update check.
 */
package com.taobao.aitrip.app;

import android.app.Application;

import com.taobao.base.cache.CacheManager;
import com.taobao.base.init.AppModule;
import com.taobao.common.security.SecurityInitializer;
import com.taobao.update.core.UpdateManager;

class CoreInitializer implements AppModule {

    final AiTripApplication application;

    CoreInitializer(AiTripApplication application) {
        this.application = application;
    }

    @Override
    public void init(Application application) {
        CacheManager.init(application, 2);
        // The tracker is registered on the stored constructor argument, not on the init parameter.
        this.application.registerActivityLifecycleCallbacks(new ActivityTracker());
        SecurityInitializer.initSecurity(application);
        UpdateManager.checkUpdate(application);
    }

    @Override
    public Class getModuleClass() {
        return null;
    }
}
