/*
 * Immutable key and new value handed to RemoteSettings observers.
 */
package com.prirovio.appex.config;

public class SettingChange {
    public final String key;
    public final boolean value;

    public SettingChange(String key, boolean value) {
        this.key = key;
        this.value = value;
    }
}
