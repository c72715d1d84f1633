/*
 * Fixed integer resource ids for three drawables used by the list view.
 */
package com.alibaba.android.easyrecyclerview;

public final class DrawableIds {
    public static final int erv_back_top = 2130837651;

    public static final int erv_more_progress = 2130837652;

    public static final int erv_more_progress_particle = 2130837653;

}
