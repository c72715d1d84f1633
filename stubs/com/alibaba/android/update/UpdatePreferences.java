package com.alibaba.android.update;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for the update SDK's preferences (the maker's SDK is not available here): one shared
 * preferences file for the update state.
 */
public class UpdatePreferences {

    private static UpdatePreferences instance;

    private final SharedPreferences preferences;

    private UpdatePreferences(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences("update_preferences", Context.MODE_PRIVATE);
    }

    public static synchronized UpdatePreferences getInstance(Context context) {
        if (instance == null) {
            instance = new UpdatePreferences(context);
        }
        return instance;
    }

    public SharedPreferences getPreferences() {
        return preferences;
    }
}
