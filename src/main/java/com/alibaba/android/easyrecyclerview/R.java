package com.alibaba.android.easyrecyclerview;

public final class R {
/**
 * Resource id constants. Each value must equal the id in the app's resource table, or lookups
 * resolve to the wrong view.
 */
public static final class id {

    public static final int auto_fit = 2131558468;

    public static final int end = 2131558445;

    public static final int grid = 2131558465;

    public static final int inline = 2131558462;

    public static final int overlay = 2131558463;

    public static final int item_touch_helper_previous_elevation = 2131558406;

    public static final int linear = 2131558466;

    public static final int match_header = 2131558467;

    public static final int sticky = 2131558464;

    public static final int start = 2131558449;

}
}
