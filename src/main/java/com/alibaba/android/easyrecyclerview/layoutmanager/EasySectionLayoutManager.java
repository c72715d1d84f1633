/*
 * Section layout manager that adds a getter for the last visible row, taken from the
 * LinearLayoutManager search it inherits.
 */
package com.alibaba.android.easyrecyclerview.layoutmanager;

import android.content.Context;

import com.alibaba.android.easyrecyclerview.layoutmanager.superslim.LayoutManager;

/**
 * The section layout manager EasyRecyclerView knows by type.
 */
public class EasySectionLayoutManager extends LayoutManager {

    public EasySectionLayoutManager(Context context) {
        super(context);
    }

    /**
     * Gives RecyclerView.NO_POSITION when no row is visible.
     */
    public int getLastVisibleItemPosition() {
        return findLastVisibleItemPosition();
    }
}
