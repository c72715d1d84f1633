package com.alibaba.android.anyimageview;

/**
 * general runtime configurations.
 */
public class AnyImageConfig {
    /**
     * Gates size tracking and URL resizing in AnyImageView. It is off by default.
     */
    protected static boolean debugEnabled = false;

    /**
     * helper method for setting if debug enabled.
     */
    public static void setDebugEnabled(boolean debuggable) {
        debugEnabled = debuggable;
    }

}
