package com.prirovio.appex.util;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

public class ReflectionUtils {

    /**
     * Names of the public no-argument getters of a class, without "get": getAlpha gives "Alpha".
     */
    public static List<String> getPropertyNames(Class<?> type) {
        List<String> names = new ArrayList<>();
        for (Method method : type.getMethods()) {
            String name = method.getName();
            if (name.startsWith("get") && name.length() > 3 && method.getParameterTypes().length == 0
                    && !Modifier.isStatic(method.getModifiers())) {
                names.add(name.substring(3));
            }
        }
        return names;
    }
}
