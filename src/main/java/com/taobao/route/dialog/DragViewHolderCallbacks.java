/*
 * Row-side callbacks for drag selection, release, net move and the handle view.
 */
package com.taobao.route.dialog;

import android.view.View;

public interface DragViewHolderCallbacks {

    void onItemMoved(int startPosition, int endPosition);

    
    void onSelected();

    
    void onClear();

    View getItemView();
}
