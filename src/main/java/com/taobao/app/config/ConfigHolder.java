/*
 * Holds config rows read from an asset file, keyed by row name, and answers lookups by exact key
 * or by pattern. The constructor hands the same configMap instance to an AsyncConfigLoadTask along
 * with the context and file name. The getters all read that map through getConfigFor.
 */
package com.taobao.app.config;

import android.annotation.TargetApi;
import android.content.Context;

import com.taobao.app.assetconfig.AsyncConfigLoadTask;

import java.util.HashMap;
import java.util.Map;

/**
 * configs配置统一管理，配置从assets下读取
 * 
 * 
 */
public class ConfigHolder {

    private static final String TAG = ConfigHolder.class.getSimpleName();


    protected Map<String, Map<String, String>> configMap = new HashMap<String, Map<String, String>>();

    protected String configName = null;

    protected Context context = null;


    public ConfigHolder(Context context,String configFile) {
        this.configName = configFile;
        this.context = context;
        loadConfigAsync(context, configFile);
    }


    /**
     * 加载config配置
     */
    @SuppressWarnings("unchecked")
    @TargetApi(3)
    private void loadConfigAsync(Context context, String configName) {
        AsyncConfigLoadTask configLoadTask = new AsyncConfigLoadTask(configMap);

        configLoadTask.execute(context, configName);
    }

    /**
     * 获取一个指定key的配置字段集合；精确匹配不到时，将含有"|"的key作为正则表达式进行匹配
     */
    public Map<String, String> getConfigFor(String key) {

        // An exact match wins. Otherwise, keys containing '|' are tried as regular expressions in
        // HashMap iteration order, and the first whole-string match is returned. For example,
        // "home|search" matches "search" but not "searchbar".
        if (configMap != null && configMap.containsKey(key)) {
            return configMap.get(key);
        } else if (configMap != null) {
            for (String mkey : configMap.keySet()) {
                // A key without '|' is never used as a pattern, so a key like "a.*" can only be
                // found by an exact lookup.
                if (key != null && mkey != null && mkey.contains("|")) {
                    if (key.matches(mkey)) {
                        return configMap.get(mkey);
                    }
                }
            }
        }


        return null;
    }

    /**
     * 读取一个{@link Map}中key对应的value
     * 
     * @param configKey 对应于{@link Map}中的key
     * @param valueKey 对应的{@link Map.Entry#getKey()}
     * @return valueKey对应于{@link Map.Entry#getValue()} 的值
     */
    public String getValue(String configKey, String valueKey) {
        return getValueOrDefault(configKey, valueKey, null);
    }

    /**
     * 读取一个{@link Map}中key对应的value
     * 
     * @return 如果没有获得到值则返回defaultValue
     */
    public String getValueOrDefault(String configKey, String valueKey, String defaultValue) {

        // A row that exists but lacks valueKey also gives defaultValue. A value stored as null is
        // returned as null, not replaced with the default.
        Map<String, String> configEntry = getConfigFor(configKey);
        if (configEntry != null && configEntry.containsKey(valueKey)) {
            return configEntry.get(valueKey);
        } else {
            return defaultValue;
        }
    }

}
