/*
 * A value already of the requested type, or null, is returned as it is. Otherwise the only
 * supported target is JSONObject. A Map goes straight to the JSONObject constructor, and any other
 * object is read field by field through its @JsonField annotations.
 */
package com.prirovio.appex.json;

import com.prirovio.appex.annotation.JsonField;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Field;
import java.util.Map;

/**
 * Turns an object into JSON: a map by its entries, any other object by its @JsonField fields.
 */
public class JsonConverter {

    public <T> T convert(Object from, Class<T> type) {
        if (from == null || type.isInstance(from)) {
            return type.cast(from);
        }
        if (type != JSONObject.class) {
            throw new IllegalArgumentException("Cannot convert to " + type.getName());
        }
        if (from instanceof Map) {
            return type.cast(new JSONObject((Map) from));
        }
        JSONObject json = new JSONObject();
        try {
            // getFields returns public fields only, inherited ones included, so a non-public
            // @JsonField field is never written.
            for (Field field : from.getClass().getFields()) {
                JsonField annotation = field.getAnnotation(JsonField.class);
                if (annotation == null) {
                    continue;
                }
                Object value = field.get(from);
                // A null optional field is passed to put as null, and org.json then leaves that
                // key out.
                if (value == null && annotation.required()) {
                    throw new IllegalArgumentException("Field " + field.getName() + " is required");
                }
                // Enums are written by name(), so LogLevel.ERROR becomes "ERROR", not its
                // protocolValue "error".
                json.put(field.getName(), value instanceof Enum ? ((Enum) value).name() : value);
            }
        } catch (IllegalAccessException | JSONException e) {
            // Reflection and JSON failures both reach the caller as IllegalArgumentException.
            throw new IllegalArgumentException(e);
        }
        return type.cast(json);
    }
}
