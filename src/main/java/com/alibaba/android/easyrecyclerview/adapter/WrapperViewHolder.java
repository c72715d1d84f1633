/*
 * Wraps one existing view, such as the empty, error or load-more view, as a row holder. It gives
 * that view full-width, content-height layout params, using SectionLayoutParams under
 * EasySectionLayoutManager.
 */
package com.alibaba.android.easyrecyclerview.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.android.easyrecyclerview.EasyRecyclerView;
import com.alibaba.android.easyrecyclerview.layoutmanager.EasySectionLayoutManager;
import com.alibaba.android.easyrecyclerview.layoutmanager.SectionLayoutParams;

public class WrapperViewHolder extends RecyclerView.ViewHolder {

    /**
     * The params are set on the given view itself, so a shared view's params are replaced each
     * time a holder is built for it.
     */
    public WrapperViewHolder(View view, EasyRecyclerView recyclerView) {
        super(view);
        RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT);

        if (recyclerView.getLayoutManager() != null && recyclerView.getLayoutManager() instanceof EasySectionLayoutManager) {
            SectionLayoutParams sectionLayoutParams = SectionLayoutParams.from(lp);
            view.setLayoutParams(sectionLayoutParams);
        } else {
            view.setLayoutParams(lp);
        }
    }
}
