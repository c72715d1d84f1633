/*
 * Converts dp values to whole pixels using the application's display density.
 */
package com.taobao.common.utils;

import android.content.Context;

import com.taobao.pandora.lego.LegoContext;

/**
 * Used for calculate dp to px
 *
 */
public class DensityUtil {
    private static Context appContext = LegoContext.getApplication();

    public static int dpToPx(float dp) {
        final float scale = appContext.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncation rounds positive values: 3 dp at density 1.5 gives 4.5 plus
        // 0.5, which is 5 px.
        return (int) (dp * scale + 0.5f);
    }
}
