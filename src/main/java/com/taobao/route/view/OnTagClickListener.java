package com.taobao.route.view;

import android.view.View;

/**
 * Told when a tag of a TagFlowLayout is tapped; position is the adapter position.
 */
public interface OnTagClickListener {
    boolean onTagClick(View view, int position, FlowLayout parent);
}
