package com.uc.webview.export.internal;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.webkit.ValueCallback;

import com.uc.webview.export.internal.c.CoreInstance;
import com.uc.webview.export.internal.c.WaStats;
import com.uc.webview.export.internal.utility.Logger;
import com.uc.webview.export.update.ProgressListener;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The SDK's global state ("SDKFactory" in the logs): setup options, the core's class loader, type,
 * version and instance, the progress flags and the error stats of setup and update.
 * Core type 1 is the UC core, 2 the system WebView.
 */
public class SdkClassLoaderHolder {
    public static ClassLoader sClassLoader = SdkClassLoaderHolder.class.getClassLoader();
    public static CoreInstance coreInstance;
    public static boolean setupCalled;
    public static boolean disableSharedClassLoader;
    public static boolean multiCoreType;
    public static int webViewPolicy;
    public static int loadType;
    public static String loadedPlayerDir;
    public static ValueCallback<String> logCallback;
    public static final Map<String, Integer> stats = new ConcurrentHashMap<String, Integer>();
    public static PauseHandler sPauseHandler = new PauseHandler();

    private static long flags;
    private static int coreType;
    private static int coreVersion;
    private static int acState;
    private static boolean initialized;
    private static boolean switching;
    private static String coreInfo;
    private static Context context;
    private static Map<String, Object> options = new HashMap<String, Object>();
    private static ProgressListener progressListener;
    private static Handler handler;

    /**
     * Told when no web view is shown any more.
     */
    public static class PauseHandler {
        public void onPause() {
            Logger.debug("SDKFactory", "onPause");
        }
    }

    public static synchronized void setFlag(long flag) {
        flags |= flag;
    }

    public static synchronized void clearFlag(long flag) {
        flags &= ~flag;
    }

    public static int getCoreType() {
        return coreType;
    }

    public static void setCoreType(int type) {
        coreType = type;
    }

    public static void setCoreVersion(int version) {
        coreVersion = version;
    }

    public static void setAcState(int state) {
        acState = state;
    }

    public static void setCoreInfo(String info) {
        coreInfo = info;
    }

    public static void setContext(Context ctx) {
        context = ctx;
    }

    public static void setOptions(Map<String, Object> opts) {
        options = new HashMap<String, Object>(opts);
    }

    public static boolean hasGlobalOption(String key) {
        return options.containsKey(key);
    }

    public static boolean getGlobalBoolean(String key, boolean def) {
        Object value = options.get(key);
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        return value instanceof String ? Boolean.parseBoolean((String) value) : def;
    }

    public static boolean getBoolean(String key, boolean def) {
        return getGlobalBoolean(key, def);
    }

    /**
     * -1 lets the GL probe decide, 1 forces the cooperating mode, 0 (the default) leaves it off.
     */
    public static int getForceUcMode() {
        Object mode = options.get("FORCE_UC_MODE");
        return mode instanceof Integer ? (Integer) mode : 0;
    }

    public static void setProgressListener(ProgressListener listener) {
        progressListener = listener;
    }

    public static boolean isSwitching() {
        return switching;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static boolean isCoreLoaded() {
        return coreInstance != null;
    }

    /**
     * The core counts as UC once its init finished, unless setup already fell back to the system
     * WebView.
     */
    public static void onInitFinished() {
        initialized = true;
        if (coreType != 2) {
            coreType = 1;
        }
    }

    public static void postInit(Context ctx) {
        recordEvent("sdk_init_" + coreType);
    }

    public static synchronized Handler getHandler() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }

    /**
     * Runs the task on the main thread.
     */
    public static void postTask(Runnable task) {
        getHandler().post(task);
    }

    public static void onPlayerUpdated(Context ctx) {
        recordEvent("sdk_player_updated");
    }

    /**
     * Sends the event as a stat and hands it to the log callback, if one is set.
     */
    public static void recordEvent(String eventName) {
        WaStats.send(eventName);
        ValueCallback<String> callback = logCallback;
        if (callback != null) {
            callback.onReceiveValue(eventName);
        }
    }
}
