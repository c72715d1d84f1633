package com.taobao.login;

/**
 * Drawable ids of the login module, pointing at the app's R.
 */
public final class LoginDrawableRes {
    public static final int common_shape_board_blue_coner = com.taobao.aitrip.R.drawable.common_shape_board_blue_coner;
    public static final int common_shape_board_gray_coner = com.taobao.aitrip.R.drawable.common_shape_board_gray_coner;
}
