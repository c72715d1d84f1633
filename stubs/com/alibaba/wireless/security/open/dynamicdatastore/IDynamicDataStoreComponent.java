/*
 * Keeps every typed value as a string in shared preferences under a per-type prefix, so
 * putInt("x", 5) and putString("x", "a") write "i.x" and "s.x" and never collide. DDp values pass
 * through the encryptor before they are stored, and a missing number reads back as zero.
 */
package com.alibaba.wireless.security.open.dynamicdatastore;

import android.content.SharedPreferences;
import android.util.Base64;

import com.alibaba.wireless.security.open.SecException;
import com.alibaba.wireless.security.open.dynamicdataencrypt.IDynamicDataEncryptComponent;

/**
 * Stand-in for the security SDK's key-value store, in the app's preferences. Each type has its own
 * key space; the "DDp" values are kept encrypted with the guard's key. A put answers 1 when kept,
 * 0 when not.
 */
public class IDynamicDataStoreComponent {
    private final SharedPreferences store;
    private final IDynamicDataEncryptComponent encryptor;

    public IDynamicDataStoreComponent(SharedPreferences store, IDynamicDataEncryptComponent encryptor) {
        this.store = store;
        this.encryptor = encryptor;
    }

    private int put(String key, String value) {
        return key != null && store.edit().putString(key, value).commit() ? 1 : 0;
    }

    private String get(String key) {
        return key == null ? null : store.getString(key, null);
    }

    private void remove(String key) {
        store.edit().remove(key).commit();
    }

    public int putBoolean(String key, boolean value) { return put("b." + key, String.valueOf(value)); }
    public boolean getBoolean(String key) { return Boolean.parseBoolean(get("b." + key)); }
    public void removeBoolean(String key) { remove("b." + key); }

    public int putInt(String key, int value) { return put("i." + key, String.valueOf(value)); }
    public int getInt(String key) { String v = get("i." + key); return v == null ? 0 : Integer.parseInt(v); }
    public void removeInt(String key) { remove("i." + key); }

    public int putLong(String key, long value) { return put("l." + key, String.valueOf(value)); }
    public long getLong(String key) { String v = get("l." + key); return v == null ? 0L : Long.parseLong(v); }
    public void removeLong(String key) { remove("l." + key); }

    public int putFloat(String key, float value) { return put("f." + key, String.valueOf(value)); }
    public float getFloat(String key) { String v = get("f." + key); return v == null ? 0f : Float.parseFloat(v); }
    public void removeFloat(String key) { remove("f." + key); }

    public int putString(String key, String value) { return put("s." + key, value); }
    public String getString(String key) { return get("s." + key); }
    public void removeString(String key) { remove("s." + key); }

    public int putByteArray(String key, byte[] value) { return put("a." + key, Base64.encodeToString(value, Base64.NO_WRAP)); }
    public byte[] getByteArray(String key) { String v = get("a." + key); return v == null ? null : Base64.decode(v, Base64.NO_WRAP); }
    public void removeByteArray(String key) { remove("a." + key); }

    public int putStringDDp(String key, String value) throws SecException { return put("ds." + key, encryptor.dynamicEncrypt(value)); }
    public String getStringDDp(String key) throws SecException { String v = get("ds." + key); return v == null ? null : encryptor.dynamicDecrypt(v); }
    public void removeStringDDp(String key) { remove("ds." + key); }

    public int putByteArrayDDp(String key, byte[] value) throws SecException {
        return put("da." + key, Base64.encodeToString(encryptor.dynamicEncryptByteArray(value), Base64.NO_WRAP));
    }

    public byte[] getByteArrayDDp(String key) throws SecException {
        String v = get("da." + key);
        return v == null ? null : encryptor.dynamicDecryptByteArray(Base64.decode(v, Base64.NO_WRAP));
    }

    public void removeByteArrayDDp(String key) { remove("da." + key); }
}
