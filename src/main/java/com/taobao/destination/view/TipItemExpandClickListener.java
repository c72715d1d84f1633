/*
 * Click handler that toggles the tip item between expanded and collapsed: expanded lifts the
 * content's line limit and labels the control to collapse, while collapsed caps the content at
 * nine lines and labels it to expand.
 */
package com.taobao.destination.view;

import android.view.View;

import com.pnf.dex2jar0;

class TipItemExpandClickListener implements View.OnClickListener {
    final TipItemView itemView;

    TipItemExpandClickListener(TipItemView itemView) {
        this.itemView = itemView;
    }

    @Override
    public void onClick(View v) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        itemView.isExpanded = !itemView.isExpanded;
        if (itemView.isExpanded) {
            itemView.content.setMaxLines(Integer.MAX_VALUE);
            itemView.ctlText.setText("收起");
        } else {
            itemView.content.setMaxLines(9);
            itemView.ctlText.setText("展开");
        }
    }
}
