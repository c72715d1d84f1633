/*
 * Holds reflective handles to the static methods of the core factory class that
 * CoreBridge.loadCoreFactoryClass returns. All fields are set during class initialisation, so the
 * first use of any of them loads the factory class and builds every invoker at once. Each invoker
 * names one factory method and, where it takes arguments, their parameter types.
 */
package com.uc.webview.export.internal.coreloader;

import android.content.Context;

import com.uc.webview.export.internal.c.CoreInstance;
import com.uc.webview.export.internal.c.PrefStore;
import com.uc.webview.export.internal.c.WebViewBridge;
import com.uc.webview.export.internal.utility.MethodInvoker;

/**
 * The static entry points of the loaded core's factory class, looked up once when first used.
 */
final class CoreProviders {
    /**
     * Declared first because Java runs static initialisers in textual order, so this field is set
     * before the invokers below read it.
     */
    private static final Class<?> sFactory = CoreBridge.loadCoreFactoryClass();

    static final MethodInvoker<PrefStore> sCoreProvider = new MethodInvoker<PrefStore>(sFactory, "getCoreProvider");
    static final MethodInvoker<CoreInstance> sSdkProvider = new MethodInvoker<CoreInstance>(sFactory, "getSdkProvider");
    static final MethodInvoker<WebViewBridge> sCoreProviderCreator = new MethodInvoker<WebViewBridge>(sFactory,
            "createCoreProvider", new Class<?>[]{Context.class});
    static final MethodInvoker<CoreInstance> sCoreInstanceCreator = new MethodInvoker<CoreInstance>(sFactory,
            "createCoreInstance", new Class<?>[]{Context.class, boolean.class, boolean.class});
    static final MethodInvoker<Boolean> sSdkFeatureChecker = new MethodInvoker<Boolean>(sFactory,
            "hasSdkFeature", new Class<?>[]{Context.class, String.class});
    static final MethodInvoker<Integer> sInitStatus = new MethodInvoker<Integer>(sFactory, "getInitStatus");
    static final MethodInvoker<Object> sCoreInitializer = new MethodInvoker<Object>(sFactory,
            "initCore", new Class<?>[]{Context.class});
}
