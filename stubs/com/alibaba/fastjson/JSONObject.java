package com.alibaba.fastjson;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for fastjson's JSONObject: a map of names to values that writes itself as JSON.
 */
public class JSONObject extends JSON {
    private final Map<String, Object> map;

    public JSONObject() {
        this(new LinkedHashMap<String, Object>());
    }

    JSONObject(Map<String, Object> map) {
        this.map = map;
    }

    public Object put(String key, Object value) {
        return map.put(key, value);
    }

    public Object get(Object key) {
        return map.get(key);
    }

    public java.util.Set<String> keySet() {
        return map.keySet();
    }

    public String toJSONString() {
        return GSON.toJson(map);
    }

    @Override
    public String toString() {
        return toJSONString();
    }
}
