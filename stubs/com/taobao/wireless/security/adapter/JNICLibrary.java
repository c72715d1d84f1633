package com.taobao.wireless.security.adapter;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Arrays;

/**
 * Stand-in for the security SDK's native command library (name and entry points as the tree
 * calls them). Command 2000 records a user action (its kind in the int array, its strings and
 * values), a(...) records a key press, 2007 gives the recorded actions as JSON and starts over.
 */
public class JNICLibrary {
    private static final JNICLibrary instance = new JNICLibrary();
    private JSONArray actions = new JSONArray();

    public static JNICLibrary a() {
        return instance;
    }

    public synchronized Object doCommandNative(int command, int[] ints, String[] strings, Object object, Object[] values) {
        if (command == 2007) {
            String data = actions.toString();
            actions = new JSONArray();
            return data;
        }
        if (command == 2000 && ints != null && ints.length > 0) {
            record(ints[0], strings, values);
        }
        return null;
    }

    public synchronized void a(String pageName, String controlName, String text) {
        record(2002, new String[]{pageName, controlName, text}, null);
    }

    private void record(int kind, String[] strings, Object[] values) {
        try {
            JSONObject action = new JSONObject();
            action.put("kind", kind);
            action.put("strings", new JSONArray(Arrays.asList(strings == null ? new String[0] : strings)));
            action.put("values", new JSONArray(Arrays.asList(values == null ? new Object[0] : values)));
            action.put("time", System.currentTimeMillis());
            actions.put(action);
        } catch (Exception e) {
            // an action that can't be written is left out
        }
    }
}
