/*
 * Reads a CSV asset into a map of config rows, keyed by the values in their key columns.
 * parseAssetConfig opens the asset twice: once for CsvReader to read the header row, and once to
 * read the data rows. It then checks every row's width against the header. Each row is stored up
 * to twice, once under its "_key" value and once under its "_AndroidKey" value. An invalid path, a
 * null context, null header or rows, or a width mismatch returns null instead of a partial map.
 */
package com.taobao.app.assetconfig;

import android.content.Context;
import android.text.TextUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 
 * 参与 AssetConfig的读取和处理
 * 
 */
public class AssetConfigLoader {
    /**
     * 读取一个config资源文件
     * 
     * @param filePath asset文件路径
     */
    public Map<String, Map<String, String>> loadAssetConfig(Context context, String filePath) {
        Map<String, Map<String, String>> assetConfigs = parseAssetConfig(context, filePath);

        return assetConfigs;
    }

    /**
     * 解析asset文件
     * @param filePath configFile的路径
     * @return 成功返回 {@link Map} ，失败返回null
     */
    private Map<String, Map<String, String>> parseAssetConfig(Context context, String filePath) {
        // Starts as an empty array, so only a null returned by readHeader triggers the early
        // return in the finally block; an IOException leaves the array empty.
        String[] headers = new String[0];
        List<String[]> readRows = null;

        if (CsvReader.isValidPath(filePath)) {
            InputStream input = null;
            if (null != context) {
                try {
                    input = context.getAssets().open(filePath);
                    headers = CsvReader.readHeader(input);
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    if (null == headers) {
                        return null;
                    }
                }
            }

            // readRows gets a second, fresh stream from the start of the asset, since the first
            // one was already read for the header.
            input = null;
            if (null != context) {
                try {
                    input = context.getAssets().open(filePath);
                    readRows = CsvReader.readRows(input);
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    if (null == readRows) {
                        return null;
                    }
                }

            }

            // Reached with readRows still null when context is null, because neither read block
            // runs in that case.
            if (null == readRows) {
                return null;
            }
        } else {
            return null;
        }

        Map<String, Map<String, String>> assetConfigs = new HashMap<String, Map<String, String>>();

        for (String[] strings : readRows) {
            // Every row must have exactly as many cells as the header. For example, a 3-cell row
            // under a 4-column header discards the whole file by returning null.
            if (headers.length == strings.length) {
                putConfigEntry(assetConfigs, headers, strings, "_key");
                putConfigEntry(assetConfigs, headers, strings, "_AndroidKey");
            } else {
                return null;
            }

        }

        return assetConfigs;
    }

    /**
     * Maps each column name to its cell, skipping every column named keyFlag, so the other key
     * column stays in the entry. Only the first keyFlag column supplies the key. A missing or
     * empty key drops the row, and a key that repeats replaces the earlier row.
     */
    private void putConfigEntry(Map<String, Map<String, String>> configs, String[] headers, String[] rows, String keyFlag) {

        Map<String, String> entry = new HashMap<String, String>();
        String theKey = null;
        for (int i = 0; i < headers.length; i += 1) {
            if (keyFlag.equals(headers[i])) {
                if (theKey == null) {
                    theKey = rows[i];
                }
                continue;
            }

            entry.put(headers[i], rows[i]);
        }

        if (!TextUtils.isEmpty(theKey)) {
            // A key wrapped in brackets is stored without them, so "[home]" becomes "home".
            if (theKey.startsWith("[") && theKey.endsWith("]")) {
                theKey = theKey.substring(1, theKey.length() - 1);
            }
            configs.put(theKey, entry);
        }
    }

}
