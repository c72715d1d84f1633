package com.taobao.route.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The flow layout of the tag views: children left to right, wrapping to a new row.
 */
public class FlowLayout extends com.landavex.flowlayoutlib.FlowLayout {

    public FlowLayout(Context context) {
        super(context);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
