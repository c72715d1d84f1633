package com.alibaba.wireless.security.open.staticdatastore;

import android.content.Context;
import android.os.Bundle;

/**
 * Stand-in for the security SDK's static store: the app keys and extra data the app ships, here
 * read from the application's meta-data ("security_guard.appkey.N", "security_guard.extra.KEY").
 */
public class IStaticDataStoreComponent {
    private final Context context;

    public IStaticDataStoreComponent(Context context) {
        this.context = context;
    }

    private String metaData(String name) {
        Bundle bundle = context.getApplicationInfo().metaData;
        Object value = bundle == null ? null : bundle.get(name);
        return value == null ? null : value.toString();
    }

    public String getAppKeyByIndex(int index, String authCode) {
        return metaData("security_guard.appkey." + index);
    }

    public String getExtraData(String key, String authCode) {
        return metaData("security_guard.extra." + key);
    }

    /** 1 for an extra data key the app ships, 4 (unknown) otherwise. */
    public int getKeyType(String key, String authCode) {
        return metaData("security_guard.extra." + key) != null ? 1 : 4;
    }
}
