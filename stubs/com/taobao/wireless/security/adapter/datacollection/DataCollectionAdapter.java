package com.taobao.wireless.security.adapter.datacollection;

import android.content.Context;
import android.os.Build;

import com.alibaba.wireless.security.open.SecurityGuardManager;

import org.json.JSONObject;

/**
 * Stand-in for the security SDK's device data collector: the device and environment (model,
 * system, the caller's kind and extra text) as JSON, encrypted with the guard's key.
 */
public class DataCollectionAdapter {
    private static Context context;

    public DataCollectionAdapter(Context context) {
        DataCollectionAdapter.context = context.getApplicationContext();
    }

    public static String getEncryptedDevAndEnvInfo(int kind, String extra) {
        try {
            JSONObject info = new JSONObject();
            info.put("kind", kind);
            info.put("extra", extra);
            info.put("model", Build.MODEL);
            info.put("brand", Build.BRAND);
            info.put("os", Build.VERSION.RELEASE);
            info.put("sdk", Build.VERSION.SDK_INT);
            return SecurityGuardManager.getInstance(context).getDynamicDataEncryptComp().dynamicEncrypt(info.toString());
        } catch (Exception e) {
            return null;
        }
    }
}
