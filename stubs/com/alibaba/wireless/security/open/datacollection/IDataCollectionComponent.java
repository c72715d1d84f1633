package com.alibaba.wireless.security.open.datacollection;

import android.content.SharedPreferences;

/** Stand-in for the security SDK's data collection: the user's nick, kept in the guard's store. */
public class IDataCollectionComponent {
    private final SharedPreferences store;

    public IDataCollectionComponent(SharedPreferences store) {
        this.store = store;
    }

    public String getNick() {
        return store.getString("nick", null);
    }

    public boolean setNick(String nick) {
        return store.edit().putString("nick", nick).commit();
    }
}
