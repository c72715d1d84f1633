/*
 * Hands the given context to SecurityGuardManager's initializer, leaving when and how often this
 * runs to the callers.
 */
package com.taobao.common.security;

import android.content.ContextWrapper;

import com.taobao.wireless.security.sdk.SecurityGuardManager;

public class SecurityInitializer {
    public static void initSecurity(ContextWrapper context) {
        SecurityGuardManager.getInitializer().initialize(context);
    }
}
