package com.alibaba.android.easyrecyclerview.layoutmanager;

import android.support.v7.widget.RecyclerView;

/**
 * Base of layout managers other than the support ones, which tell EasyRecyclerView their last
 * visible row for load-more.
 */
public abstract class CustomLayoutManager extends RecyclerView.LayoutManager {

    public abstract int getLastVisiblePosition();
}
