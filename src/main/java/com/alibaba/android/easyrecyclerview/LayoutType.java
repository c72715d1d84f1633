package com.alibaba.android.easyrecyclerview;

/**
 * The layout-manager kinds that LoadMoreScrollListener switches on to find the last visible
 * position.
 */
enum LayoutType {
    LINEAR,
    GRID,
    STAGGERED_GRID,
    SECTION_STICKY,
    CUSTOME
}
