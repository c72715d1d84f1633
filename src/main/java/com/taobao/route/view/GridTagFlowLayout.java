package com.taobao.route.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The tag flow of the preference grids (rectangles of one width, wrapped in rows).
 */
public class GridTagFlowLayout extends TagFlowLayout {

    public GridTagFlowLayout(Context context) {
        super(context);
    }

    public GridTagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
