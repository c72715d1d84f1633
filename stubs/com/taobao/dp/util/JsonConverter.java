package com.taobao.dp.util;

import org.json.JSONObject;

import java.lang.reflect.Method;

/** Stand-in for the device profile SDK's JSON writer: a bean's getters as a JSON object. */
public class JsonConverter {
    public static String toJson(Object bean) throws Exception {
        JSONObject json = new JSONObject();
        for (Method method : bean.getClass().getMethods()) {
            String name = method.getName();
            if (name.startsWith("get") && !name.equals("getClass") && method.getParameterTypes().length == 0) {
                Object value = method.invoke(bean);
                if (value != null) {
                    json.put(Character.toLowerCase(name.charAt(3)) + name.substring(4), value);
                }
            }
        }
        return json.toString();
    }
}
