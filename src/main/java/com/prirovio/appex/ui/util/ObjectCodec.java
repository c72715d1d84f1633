/*
 * Keeps objects in a lazily created static map under a class-name-plus-hash key. serialize stores
 * an object and returns its key, and deserialize returns it once and removes it. An unknown key
 * gives null.
 */
package com.prirovio.appex.ui.util;

import java.util.HashMap;
import java.util.Map;

public class ObjectCodec {
    private static Map<String, Object> registry;

    public static String serialize(Object obj) {
        if(registry == null) {
            registry = new HashMap<>();
        }
        String key = obj.getClass().getCanonicalName() + "@" + obj.hashCode();
        registry.put(key, obj);
        return key;
    }

    public static Object deserialize(String key) {
        Object result = null;
        if(registry != null) {
            result = registry.get(key);
            registry.remove(key);
        }
        return result;
    }
}
