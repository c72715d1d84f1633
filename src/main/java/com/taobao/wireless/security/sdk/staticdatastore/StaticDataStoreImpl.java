/*
 * Serves the IStaticDataStoreComponent calls from the static data store component of the
 * SecurityGuardManager for the stored context. Each method gets the manager again on every call
 * and forwards its argument. A missing manager or a SecException gives a default result, after the
 * stack trace is printed.
 */
package com.taobao.wireless.security.sdk.staticdatastore;

import android.content.ContextWrapper;

import com.alibaba.wireless.security.open.SecException;
import com.alibaba.wireless.security.open.SecurityGuardManager;
import com.pnf.dex2jar0;

public final class StaticDataStoreImpl implements IStaticDataStoreComponent {
    private ContextWrapper context;

    public StaticDataStoreImpl(ContextWrapper contextWrapper) {
        this.context = contextWrapper;
    }

    @Override
    public final String getAppKeyByIndex(int index) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        // Stays null when getInstance returns null or throws SecException, so callers must handle
        // a null app key.
        String appKey = null;
        try {
            SecurityGuardManager instance = SecurityGuardManager.getInstance(this.context);
            if (instance != null) {
                appKey = instance.getStaticDataStoreComp().getAppKeyByIndex(index, "");
            }
        } catch (SecException e) {
            e.printStackTrace();
        }
        return appKey;
    }

    @Override
    public final String getExtraData(String key) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        // Same fallback as getAppKeyByIndex: null comes back whenever the manager or component
        // lookup fails.
        String extraData = null;
        try {
            SecurityGuardManager instance = SecurityGuardManager.getInstance(this.context);
            if (instance != null) {
                extraData = instance.getStaticDataStoreComp().getExtraData(key, "");
            }
        } catch (SecException e) {
            e.printStackTrace();
        }
        return extraData;
    }

    @Override
    public final int getKeyType(String key) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        // Returned unchanged when no manager is available or a SecException is raised, so this
        // value also marks a failed lookup.
        int keyType = 4;
        try {
            SecurityGuardManager instance = SecurityGuardManager.getInstance(this.context);
            if (instance != null) {
                keyType = instance.getStaticDataStoreComp().getKeyType(key, "");
            }
        } catch (SecException e) {
            e.printStackTrace();
        }
        return keyType;
    }
}
