package com.taobao.common;

/**
 * Dimension ids of the common package, pointing at the app's resources.
 */
public final class Dimens {
    public static final int common_32dp = com.taobao.aitrip.R.dimen.common_32dp;
    public static final int common_8dp = com.taobao.aitrip.R.dimen.common_8dp;
}
