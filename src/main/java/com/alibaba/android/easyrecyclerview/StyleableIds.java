/*
 * Attribute id arrays and index constants for reading the styled XML attributes of
 * EasyRecyclerView, EasySectionLayoutManager and RecyclerView. Each index names a slot in its
 * array as returned by obtainStyledAttributes, so an array and its indexes must change together.
 */
package com.alibaba.android.easyrecyclerview;

public final class StyleableIds {
    public static final int[] EasyRecyclerView = new int[]{
            2130772212, 2130772213, 2130772214, 2130772215,
            2130772216, 2130772217};
    /**
     * Example: layout_error = 3 selects the fourth id in the EasyRecyclerView array, and
     * refreshable = 0 selects the first.
     */
    public static final int EasyRecyclerView_layout_empty = 1;
    public static final int EasyRecyclerView_layout_error = 3;
    public static final int EasyRecyclerView_layout_moreProgress = 4;
    public static final int EasyRecyclerView_layout_progress = 2;
    public static final int EasyRecyclerView_layout_recyclerView = 5;
    public static final int EasyRecyclerView_refreshable = 0;
    /**
     * This array has six slots, covered by indexes 0 to 5 below; the Grid array has two slots,
     * indexes 0 and 1.
     */
    public static final int[] EasySectionLayoutManager =
            new int[]{2130772218, 2130772219, 2130772220, 2130772221
                    , 2130772222, 2130772223};
    public static final int[] EasySectionLayoutManager_Grid = new int[]{
            2130772224, 2130772225};
    public static final int EasySectionLayoutManager_firstPosition = 2;
    public static final int EasySectionLayoutManager_Grid_grid_columnWidth = 0;
    public static final int EasySectionLayoutManager_Grid_grid_numColumns = 1;
    public static final int EasySectionLayoutManager_headerDisplay = 1;
    public static final int EasySectionLayoutManager_headerMarginEnd = 5;
    public static final int EasySectionLayoutManager_headerMarginStart = 4;
    public static final int EasySectionLayoutManager_isHeader = 0;
    public static final int EasySectionLayoutManager_sectionManager = 3;
    /**
     * The platform orientation attribute sits at index 0, followed by four library attributes.
     * spanCount is index 2 and reverseLayout is 3, so the constants are not declared in slot
     * order.
     */
    public static final int[] RecyclerView = {android.R.attr.orientation,
            2130772314, 2130772315, 2130772316, 2130772317};
    public static final int RecyclerView_android_orientation = 0;
    public static final int RecyclerView_layoutManager = 1;
    public static final int RecyclerView_reverseLayout = 3;
    public static final int RecyclerView_spanCount = 2;
    public static final int RecyclerView_stackFromEnd = 4;


}
