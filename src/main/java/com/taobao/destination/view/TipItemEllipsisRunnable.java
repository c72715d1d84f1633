/*
 * Runnable that shows the tip item's expand control and bottom divider only when its content text
 * is cut short, judged from the ellipsis count on the layout's last line.
 */
package com.taobao.destination.view;

import android.text.Layout;
import android.view.View;

import com.pnf.dex2jar0;

class TipItemEllipsisRunnable implements Runnable {
    final TipItemView itemView;

    TipItemEllipsisRunnable(TipItemView itemView) {
        this.itemView = itemView;
    }

    @Override
    public void run() {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        Layout layout = itemView.content.getLayout();
        int lines = layout.getLineCount();
        // A count above zero means text was cut off, so the control is needed; zero hides both
        // views.
        if (layout.getEllipsisCount(lines - 1) <= 0) {
            itemView.ctl.setVisibility(View.GONE);
            itemView.bottomDivider.setVisibility(View.GONE);
        } else {
            itemView.ctl.setVisibility(View.VISIBLE);
            itemView.bottomDivider.setVisibility(View.VISIBLE);
        }
    }
}
