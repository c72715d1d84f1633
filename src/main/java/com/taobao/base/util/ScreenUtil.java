package com.taobao.base.util;

import android.content.Context;

/**
 * dp/px conversion against the context set at start (ModuleInitializer).
 */
public class ScreenUtil {
    private static Context context;

    public static void setContext(Context context) {
        ScreenUtil.context = context.getApplicationContext();
    }

    public static int dpToPx(float dp) {
        return DisplayUtils.dpToPx(context, dp);
    }

    public static float pxToDp(int px) {
        return px / context.getResources().getDisplayMetrics().density;
    }
}
