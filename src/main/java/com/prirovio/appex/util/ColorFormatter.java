package com.prirovio.appex.util;

public class ColorFormatter {

    /**
     * An ARGB colour as "#aarrggbb".
     */
    public static String format(int color) {
        return String.format("#%08x", color);
    }
}
