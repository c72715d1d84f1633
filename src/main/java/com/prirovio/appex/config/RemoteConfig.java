/*
 * Static wrapper over one private SharedPreferences file; init must run first, and until then
 * reads give defaults and writes are dropped.
 */
package com.prirovio.appex.config;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The inspector's settings, kept in the app's preferences. Before init every value reads as unset.
 */
public class RemoteConfig {

    private static SharedPreferences preferences;

    public static void init(Context context) {
        preferences = context.getSharedPreferences("appex_config", Context.MODE_PRIVATE);
    }

    public static boolean contains(String key) {
        return preferences != null && preferences.contains(key);
    }

    public static int getInt(String key) {
        return preferences == null ? 0 : preferences.getInt(key, 0);
    }

    public static void putInt(String key, int value) {
        if (preferences != null) {
            // apply writes to disk in the background; the new value is readable at once from the
            // same object.
            preferences.edit().putInt(key, value).apply();
        }
    }

    public static boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    /**
     * Returns a boxed Boolean that callers unbox; a key stored under another type makes getBoolean
     * throw ClassCastException.
     */
    public static Boolean getBoolean(String key, boolean defValue) {
        return preferences == null ? defValue : preferences.getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        if (preferences != null) {
            preferences.edit().putBoolean(key, value).apply();
        }
    }
}
