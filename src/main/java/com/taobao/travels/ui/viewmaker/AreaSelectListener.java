/*
 * Item event listener set on the area dialog's adapter; it ignores every event, while choices are
 * recorded by each row's click listener.
 */
package com.taobao.travels.ui.viewmaker;

import easier.taobao.com.easyadapter.ItemEventListener;

class AreaSelectListener implements ItemEventListener {
    final AreaDialogInitializer initializer;

    AreaSelectListener(final AreaDialogInitializer initializer) {
        this.initializer = initializer;
    }

    @Override
    public void onItemEvent(int i, Object o) {
    }
}
