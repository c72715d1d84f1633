package com.alibaba.android.easyrecyclerview.layoutmanager;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

/**
 * Row parameters of a section layout: whether the row is a section header, how the header shows,
 * and the adapter position where the row's section starts.
 */
public class SectionLayoutParams extends RecyclerView.LayoutParams {

    public boolean isHeader;
    public int headerDisplay;
    private int firstPosition;

    public SectionLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
    }

    public static SectionLayoutParams from(ViewGroup.LayoutParams lp) {
        if (lp instanceof SectionLayoutParams) {
            return (SectionLayoutParams) lp;
        }
        return new SectionLayoutParams(lp);
    }

    public void setFirstPosition(int firstPosition) {
        this.firstPosition = firstPosition;
    }

    public int getFirstPosition() {
        return firstPosition;
    }
}
