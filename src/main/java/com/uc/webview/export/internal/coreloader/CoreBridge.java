/*
 * Static facade over the web core. The getters return providers cached in CoreProviders. The
 * create, feature-check, status and init methods pack their arguments into an Object array and
 * pass it to invokers held there. loadCoreFactoryClass first reports 0 to the optional init
 * callback, then loads and initializes the core factory class through the SDK class loader.
 */
package com.uc.webview.export.internal.coreloader;

import android.content.Context;
import android.webkit.ValueCallback;

import com.uc.webview.export.internal.SdkClassLoaderHolder;
import com.uc.webview.export.internal.c.CoreInstance;
import com.uc.webview.export.internal.c.PrefStore;
import com.uc.webview.export.internal.c.WebViewBridge;
import com.uc.webview.export.internal.utility.Logger;

public class CoreBridge {
    /**
     * Optional listener that is sent 0 just before the factory class loads; while it is null, no
     * notification is sent.
     */
    private static ValueCallback<Integer> sInitCallback = null;

    static Class<?> loadCoreFactoryClass() {
        try {
            if (sInitCallback != null) {
                sInitCallback.onReceiveValue(0);
            }
        } catch (Throwable thr) {
            // Only errors are propagated; other callback failures are ignored.
            if (thr instanceof Error) {
                throw (Error) thr;
            }
        }
        try {
            // Passing true runs the class's static initializers now, and the class is resolved
            // through the SDK class loader instead of this class's own loader.
            return Class.forName("com.uc.webkit.sdk.CoreFactoryImpl", true, SdkClassLoaderHolder.sClassLoader);
        } catch (ClassNotFoundException e) {
            Logger.debug("tag_test_log", "newCoreFactoryProvider,SDKFactory.sClassLoader[" + SdkClassLoaderHolder.sClassLoader.hashCode() + "]");
            // Converted to an unchecked Error so callers need no checked-exception handling; the
            // log line records the hash of the loader that failed.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    public static PrefStore getCoreProvider() {
        return CoreProviders.sCoreProvider.getCached();
    }

    public static CoreInstance getSdkProvider() {
        return CoreProviders.sSdkProvider.getCached();
    }

    public static WebViewBridge createCoreProvider(Context context) {
        return CoreProviders.sCoreProviderCreator.invoke(new Object[]{context});
    }
    public static CoreInstance createCoreInstance(Context context, boolean createImpl, boolean isGlobalInstance) {
        return CoreProviders.sCoreInstanceCreator.invoke(new Object[]{context, Boolean.valueOf(createImpl), Boolean.valueOf(isGlobalInstance)});
    }

    public static boolean hasSdkFeature(Context context, String featureName) {
        // booleanValue() unboxes the checker's result, so a null result would throw
        // NullPointerException here.
        return CoreProviders.sSdkFeatureChecker.invoke(new Object[]{context, featureName}).booleanValue();
    }

    public static Integer getInitStatus() {
        return CoreProviders.sInitStatus.invoke();
    }

    public static void initCore(Context context) {
        CoreProviders.sCoreInitializer.invoke(new Object[]{context});
    }
}
