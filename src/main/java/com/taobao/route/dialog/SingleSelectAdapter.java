/*
 * Adapts a list of items for the single-choice dialog: every view type uses the same single-item
 * row layout, and each row gets a SingleSelectViewHolder that keeps a reference to the owning
 * dialog.
 */
package com.taobao.route.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;

import com.taobao.route.RouteLayout;

import java.util.List;

class SingleSelectAdapter extends BaseDragAdapter {

    final SingleSelectDialog dialog;

    public SingleSelectAdapter(SingleSelectDialog dialog, @NonNull Context context, @NonNull List items) {
        super(context, items);
        this.dialog = dialog;
    }

    @Override
    public int getLayoutId(int type) {
        return RouteLayout.route_dialog_item_optimize_single;
    }

    @Override
    public BaseViewHolder newViewHolder(int type, @NonNull View view) {
        return new SingleSelectViewHolder(this.dialog, view);
    }
}
