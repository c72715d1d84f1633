package mtopsdk.common.util;

import android.content.Context;

/** Stand-in for the mtop SDK's config store: items kept in the app's preferences, one file a store. */
public class ConfigStoreManager {
    private static final ConfigStoreManager instance = new ConfigStoreManager();

    public static ConfigStoreManager getInstance() { return instance; }

    public String getConfigItem(Context context, String store, String prefix, String key) {
        return context.getSharedPreferences(store, Context.MODE_PRIVATE).getString(prefix + key, null);
    }

    public boolean saveConfigItem(Context context, String store, String prefix, String key, String value) {
        return context.getSharedPreferences(store, Context.MODE_PRIVATE).edit().putString(prefix + key, value).commit();
    }
}
