/*
 * Re-exports seven colour resource ids of com.taobao.aitrip.R.color under the same names, so code
 * in this package can reach them through one class. Each constant equals the R field it names, and
 * the class holds nothing else.
 */
package com.taobao.travels;

/** Colour ids of the travel note screens, from the app R. */
public final class ColorIds {
    public static final int common_black_c000000 = com.taobao.aitrip.R.color.common_black_c000000;
    public static final int common_function_f2_1_cFFA033 = com.taobao.aitrip.R.color.common_function_f2_1_cFFA033;
    public static final int common_grey_400_cBDBDBD = com.taobao.aitrip.R.color.common_grey_400_cBDBDBD;
    public static final int common_grey_500_c9E9E9E = com.taobao.aitrip.R.color.common_grey_500_c9E9E9E;
    public static final int common_primary_color_c08B8F7 = com.taobao.aitrip.R.color.common_primary_color_c08B8F7;
    public static final int common_white_cFFFFFF = com.taobao.aitrip.R.color.common_white_cFFFFFF;
    public static final int travels_spots_c6DD4D9 = com.taobao.aitrip.R.color.travels_spots_c6DD4D9;
}
