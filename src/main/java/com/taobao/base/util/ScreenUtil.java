package com.taobao.base.util;

import android.content.Context;

import com.taobao.common.utils.DensityUtil;

/**
 * dp/px conversion for the application (DensityUtil; pxToDp against the context set at start by
 * ModuleInitializer).
 */
public class ScreenUtil {
    private static Context context;

    public static void setContext(Context context) {
        ScreenUtil.context = context.getApplicationContext();
    }

    public static int dpToPx(float dp) {
        return DensityUtil.dpToPx(dp);
    }

    public static float pxToDp(int px) {
        return px / context.getResources().getDisplayMetrics().density;
    }
}
