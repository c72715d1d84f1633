/*
 * Stores string, boolean or int values by key and checks whether a key is present.
 */
package com.uc.webview.export.internal.c;

public interface PrefStore {
    public void put(String key, String val);
    public void put(String key, boolean val);
    public void put(String key, int val);
    public boolean contains(String key);
}
