/*
 * Application class that, once created, initialises the module registry and registers the startup
 * modules in this order: core services, global config, networking, feature modules, then login.
 */
package com.taobao.aitrip.app;

import android.content.Context;
import android.support.multidex.MultiDex;
import android.support.multidex.MultiDexApplication;

import com.taobao.base.init.AnyNetworkModule;
import com.taobao.base.init.GlobalConfig;
import com.taobao.base.init.LoginModule;
import com.taobao.base.init.ModuleRegistry;

public class AiTripApplication extends MultiDexApplication {
    @Override
    public void onCreate() {
        super.onCreate();
        ModuleRegistry.init(this);
        ModuleRegistry.register(new CoreInitializer(this));
        ModuleRegistry.register(new GlobalConfig());
        ModuleRegistry.register(new AnyNetworkModule());
        ModuleRegistry.register(new ModuleInitializer(this));
        ModuleRegistry.register(new LoginModule());
    }
    
    @Override
    public void onTerminate() {
        super.onTerminate();
    }
    
    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // attachBaseContext runs before onCreate, so multidex is installed before any module class
        // is loaded.
        MultiDex.install(AiTripApplication.this);
    }
}
