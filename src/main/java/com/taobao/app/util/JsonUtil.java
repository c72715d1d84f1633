/*
 * Parses a loosely written JSON object into a string map. Single quotes become double quotes and
 * semicolons become commas, so {'a':'1';'b':'2'} is read as {"a":"1","b":"2"}.
 */
package com.taobao.app.util;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class JsonUtil {
    public static Map<String,String> parseJsonToMap(String json){
        Map<String,String> map = new HashMap<String,String>();
        if(!TextUtils.isEmpty(json)){
            json = json.replaceAll("'", "\"").replaceAll(";", ",");
            JSONObject object = JSON.parseObject(json);
            if (object.keySet().size() > 0) {
                for (Object key : object.keySet()) {
                    // Every value must be a string, because a number or nested object makes this
                    // cast throw ClassCastException.
                    map.put(String.valueOf(key), (String) object.get(key));
                }
            }
        }
        return map;
    }

}
