package com.taobao.wireless.security.sdk;

import android.content.ContextWrapper;

import com.alibaba.wireless.security.open.SecException;

/**
 * Stand-in for the older security SDK entry point: its initializer readies the security
 * manager (and its key) for the given context.
 */
public class SecurityGuardManager {
    private static final Initializer INITIALIZER = new Initializer();

    public static Initializer getInitializer() {
        return INITIALIZER;
    }

    public static class Initializer {
        public int initialize(ContextWrapper context) {
            try {
                com.alibaba.wireless.security.open.SecurityGuardManager.getInstance(context);
                return 0;
            } catch (SecException e) {
                return e.getErrorCode();
            }
        }
    }
}
