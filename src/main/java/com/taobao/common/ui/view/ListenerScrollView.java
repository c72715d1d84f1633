/*
 * Forwards each scroll of this ScrollView to one ScrollOffsetListener. The offset reported is the
 * new vertical scroll position, taken after the base ScrollView has handled the change.
 */
package com.taobao.common.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * A ScrollView that reports its vertical offset to a ScrollOffsetListener on every scroll.
 */
public class ListenerScrollView extends ScrollView {
    private ScrollOffsetListener listener;

    public ListenerScrollView(Context context) {
        super(context);
    }

    public ListenerScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Replaces any earlier listener. Passing null stops the reports.
     */
    public void setOnScrollListener(ScrollOffsetListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (listener != null) {
            listener.onScrollOffset(t);
        }
    }
}
