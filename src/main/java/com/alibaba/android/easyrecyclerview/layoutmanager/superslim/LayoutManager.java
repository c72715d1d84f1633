/*
 * A LinearLayoutManager that insists every child carries SectionLayoutParams. Each way of making
 * layout params wraps its result with SectionLayoutParams.from, and the check below makes
 * RecyclerView convert any other params through generateLayoutParams.
 */
package com.alibaba.android.easyrecyclerview.layoutmanager.superslim;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * Section layout manager: lays the rows of all sections out in one vertical list, each section's
 * header row before its items.
 */
public class LayoutManager extends LinearLayoutManager {

    public LayoutManager(Context context) {
        super(context);
    }

    @Override
    public boolean checkLayoutParams(android.support.v7.widget.RecyclerView.LayoutParams lp) {
        // RecyclerView regenerates params for any child failing this test, so every row ends up
        // with the section fields.
        return lp instanceof com.alibaba.android.easyrecyclerview.layoutmanager.SectionLayoutParams;
    }

    @Override
    public android.support.v7.widget.RecyclerView.LayoutParams generateDefaultLayoutParams() {
        // The linear manager's defaults are wrapped, so a new row starts as a non-header with
        // first position 0.
        return com.alibaba.android.easyrecyclerview.layoutmanager.SectionLayoutParams.from(super.generateDefaultLayoutParams());
    }

    @Override
    public android.support.v7.widget.RecyclerView.LayoutParams generateLayoutParams(android.view.ViewGroup.LayoutParams lp) {
        return com.alibaba.android.easyrecyclerview.layoutmanager.SectionLayoutParams.from(lp);
    }

    @Override
    public android.support.v7.widget.RecyclerView.LayoutParams generateLayoutParams(Context c, android.util.AttributeSet attrs) {
        return com.alibaba.android.easyrecyclerview.layoutmanager.SectionLayoutParams.from(super.generateLayoutParams(c, attrs));
    }
}
