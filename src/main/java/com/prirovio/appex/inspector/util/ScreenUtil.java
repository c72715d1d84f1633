package com.prirovio.appex.inspector.util;

import android.content.Context;

public class ScreenUtil {

    /**
     * Height of the status bar, above which the bubble may not go.
     */
    public static int getTopOffset(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
