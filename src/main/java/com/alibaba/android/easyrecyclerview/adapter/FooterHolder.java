/*
 * Holds the footer row, a vertical container that the adapter fills with the footer views at bind
 * time. The constructor gives it full-width, content-height layout params. It uses
 * SectionLayoutParams instead when the RecyclerView uses EasySectionLayoutManager.
 */
package com.alibaba.android.easyrecyclerview.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.alibaba.android.easyrecyclerview.EasyRecyclerView;
import com.alibaba.android.easyrecyclerview.layoutmanager.EasySectionLayoutManager;
import com.alibaba.android.easyrecyclerview.layoutmanager.SectionLayoutParams;

public class FooterHolder extends RecyclerView.ViewHolder {
    /**
     * The row's root is typed as ViewGroup so that onBindViewHolder can clear it and add the
     * footer views.
     */
    public ViewGroup container;

    public FooterHolder(ViewGroup itemView, EasyRecyclerView recyclerView) {
        super(itemView);
        this.container = itemView;
        RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT);
        if (recyclerView.getLayoutManager() != null && recyclerView.getLayoutManager() instanceof EasySectionLayoutManager) {
            SectionLayoutParams sectionLayoutParams = SectionLayoutParams.from(lp);
            this.itemView.setLayoutParams(sectionLayoutParams);
        } else {
            this.itemView.setLayoutParams(lp);
        }
    }
}
