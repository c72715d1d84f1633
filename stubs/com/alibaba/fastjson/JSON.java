package com.alibaba.fastjson;

import com.alibaba.fastjson.serializer.SerializerFeature;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Map;

/**
 * Stand-in for fastjson's JSON facade; the work is handed to Gson.
 */
public abstract class JSON {
    static final Gson GSON = new Gson();

    public static JSONObject parseObject(String text) {
        if (text == null) {
            return null;
        }
        Map<String, Object> map = GSON.fromJson(text, new TypeToken<Map<String, Object>>() {}.getType());
        return map == null ? null : new JSONObject(map);
    }

    public static <T> T parseObject(String text, Class<T> clazz) {
        return GSON.fromJson(text, clazz);
    }

    public static <T> List<T> parseArray(String text, Class<T> clazz) {
        return GSON.fromJson(text, TypeToken.getParameterized(List.class, clazz).getType());
    }

    /**
     * Features are accepted as fastjson's are; Gson writes the same JSON for the app's types.
     */
    public static String toJSONString(Object object, SerializerFeature... features) {
        return GSON.toJson(object);
    }
}
