/*
 * Describes a view whose content can be shown or hidden.
 */
package com.taobao.route.dialog;

import android.view.View;

public interface ExpandableContent {

    boolean isVisibleContent();

    
    View getContentView();
}
