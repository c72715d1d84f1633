package com.uc.webkit.sdk;

import android.content.Context;

import com.uc.webview.export.internal.c.CoreInstance;
import com.uc.webview.export.internal.c.PrefStore;
import com.uc.webview.export.internal.c.WebViewBridge;
import com.uc.webview.export.internal.core.CoreEvent;
import com.uc.webview.export.internal.core.CoreEventHandler;
import com.uc.webview.export.internal.delegate.WebViewProxy;
import com.uc.webview.export.update.UpdateListener;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the UC core's factory (the UC core is a renderer this build does not carry). It
 * answers the SDK's setup and init calls plainly: its web views are the system-WebView fallback,
 * its preferences a map, its version a fixed number, and it records the events it gets.
 */
public class CoreFactoryImpl {
    public static final int CORE_VERSION = 1;

    private static final Map<String, Object> prefs = new HashMap<String, Object>();
    private static final CoreInstance sdkInstance = new StandInCore();
    private static boolean initialized;

    static final class StandInCore implements CoreInstance {
        UpdateListener listener;
        boolean released;

        @Override
        public void setUpdateListener(UpdateListener listener) {
            this.listener = listener;
        }

        @Override
        public void dispatch(CoreEvent event, CoreEventHandler handler) {
            if (handler != null) {
                handler.onResult(event, released ? null : event.value);
            }
        }

        @Override
        public void release() {
            released = true;
        }
    }

    public static PrefStore getCoreProvider() {
        return new PrefStore() {
            @Override
            public void put(String key, String val) {
                prefs.put(key, val);
            }

            @Override
            public void put(String key, boolean val) {
                prefs.put(key, val);
            }

            @Override
            public void put(String key, int val) {
                prefs.put(key, val);
            }

            @Override
            public boolean contains(String key) {
                return prefs.containsKey(key);
            }
        };
    }

    public static CoreInstance getSdkProvider() {
        return sdkInstance;
    }

    public static WebViewBridge createCoreProvider(Context context) {
        return new WebViewProxy(context, null);
    }

    public static CoreInstance createCoreInstance(Context context, boolean createImpl, boolean isGlobalInstance) {
        return isGlobalInstance ? sdkInstance : new StandInCore();
    }

    public static Boolean hasSdkFeature(Context context, String soDir) {
        return Boolean.TRUE;
    }

    public static Integer getInitStatus() {
        return initialized ? CORE_VERSION : 0;
    }

    public static void initCore(Context context) {
        initialized = true;
    }
}
