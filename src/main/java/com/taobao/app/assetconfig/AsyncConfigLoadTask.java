/*
 * Loads an asset configuration off the main thread through AssetConfigLoader, then merges the
 * result into a map the caller owns. The merge happens on the main thread once loading ends.
 */
package com.taobao.app.assetconfig;

import android.content.Context;
import android.os.AsyncTask;

import java.util.Map;

/**
 * 后台读取asset配置，读完后放入给定的map
 */
public class AsyncConfigLoadTask extends AsyncTask<Object, Void, Map<String, Map<String, String>>> {

    private final Map<String, Map<String, String>> configMap;

    public AsyncConfigLoadTask(Map<String, Map<String, String>> configMap) {
        this.configMap = configMap;
    }

    /**
     * params: the Context and the asset path.
     */
    @Override
    protected Map<String, Map<String, String>> doInBackground(Object... params) {
        // params[0] must be a Context and params[1] a String path; other types fail with
        // ClassCastException.
        return new AssetConfigLoader().loadAssetConfig((Context) params[0], (String) params[1]);
    }

    @Override
    protected void onPostExecute(Map<String, Map<String, String>> result) {
        // A null result leaves the caller's map untouched, and existing keys are overwritten by
        // loaded ones.
        if (result != null) {
            configMap.putAll(result);
        }
    }
}
