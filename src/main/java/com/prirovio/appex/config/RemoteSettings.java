package com.prirovio.appex.config;

import java.util.HashMap;
import java.util.Map;
import java.util.Observable;

/**
 * Settings the running inspector follows; each change is handed to the observers as a
 * SettingChange.
 */
public class RemoteSettings extends Observable {

    private static RemoteSettings instance;
    private final Map<String, Boolean> values = new HashMap<>();

    public static synchronized RemoteSettings getInstance() {
        if (instance == null) {
            instance = new RemoteSettings();
        }
        return instance;
    }

    public void setValue(String key, boolean value) {
        synchronized (this) {
            values.put(key, value);
        }
        setChanged();
        notifyObservers(new SettingChange(key, value));
    }
}
