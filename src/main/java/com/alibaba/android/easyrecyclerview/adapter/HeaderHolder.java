/*
 * Holds the header row, a vertical container that the adapter fills with the header views at bind
 * time, and gives it full-width, content-height layout params.
 */
package com.alibaba.android.easyrecyclerview.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.alibaba.android.easyrecyclerview.EasyRecyclerView;
import com.alibaba.android.easyrecyclerview.layoutmanager.EasySectionLayoutManager;
import com.alibaba.android.easyrecyclerview.layoutmanager.SectionLayoutParams;

public class HeaderHolder extends RecyclerView.ViewHolder {
    public ViewGroup container;

    public HeaderHolder(ViewGroup itemView, EasyRecyclerView recyclerView) {
        super(itemView);
        this.container = itemView;
        RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT);
        // Under EasySectionLayoutManager the row gets section params that set the first position
        // to 0, set isHeader to true and set headerDisplay to 1.
        if (recyclerView.getLayoutManager() != null && recyclerView.getLayoutManager() instanceof EasySectionLayoutManager) {
            SectionLayoutParams sectionLayoutParams = SectionLayoutParams.from(lp);
            sectionLayoutParams.setFirstPosition(0);
            sectionLayoutParams.isHeader = true;
            sectionLayoutParams.headerDisplay = 1;
            this.itemView.setLayoutParams(sectionLayoutParams);
        } else {
            // Other managers get the plain params; under a staggered grid, makeFullSpan later
            // swaps them for full-span ones.
            this.itemView.setLayoutParams(lp);
        }

    }
}
