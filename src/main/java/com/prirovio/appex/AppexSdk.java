package com.prirovio.appex;

import android.app.Application;

import com.prirovio.appex.config.RemoteConfig;
import com.prirovio.appex.core.ConnectionManager;
import com.prirovio.appex.core.ConnectionType;
import com.prirovio.appex.core.FpsMonitor;
import com.prirovio.appex.core.page.PageTracker;
import com.prirovio.appex.log.LogcatCollector;
import com.prirovio.appex.log.LogcatManager;

/**
 * Sets the inspector going: the settings store, the app's log for the settings screen, the remote
 * log switch, the FPS overlay as last chosen, and the AppEx bubble on every screen that comes to
 * the front.
 */
public class AppexSdk {

    private static Application application;

    public static void init(Application app) {
        application = app;
        RemoteConfig.init(app);
        LogcatCollector.start();
        LogcatManager.observeSettings();
        LogcatManager.startIfEnabled();
        app.registerActivityLifecycleCallbacks(new PageTracker());
        if (RemoteConfig.getBoolean("show_fps")) {
            FpsMonitor.start();
        }
    }

    /**
     * Chooses the connection the inspector starts in when the user has not chosen one on the
     * settings screen: true the AppEx server, false the local Chrome browser.
     */
    public static void setOption(boolean rawSocket) {
        if (!RemoteConfig.contains("raw_socket")) {
            RemoteConfig.putBoolean("raw_socket", rawSocket);
        }
        ConnectionManager.setConnectionType(RemoteConfig.getBoolean("raw_socket", rawSocket)
                ? ConnectionType.REMOTE : ConnectionType.LOCAL);
    }

    public static Application getApplication() {
        return application;
    }
}
