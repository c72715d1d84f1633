/*
 * Adapter for the plan comparison dialog. It has no header or footer, so every row inflates the
 * same layout and gets a CompareViewHolder tied to the owning dialog.
 */
package com.taobao.route.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;

import com.taobao.route.RouteLayout;

import java.util.List;

class CompareAdapter extends BaseDragAdapter {
    final CompareDialog dialog;

    public CompareAdapter(CompareDialog dialog, @NonNull Context context, @NonNull List items) {
        super(context, items);
        this.dialog = dialog;
    }

    @Override
    public int getLayoutId(int viewType) {
        return RouteLayout.route_dialog_item_compare_plan;
    }


    @Override
    public BaseViewHolder newViewHolder(int viewType, @NonNull View view) {
        return createCompareHolder(viewType, view);
    }

    /**
     * The view type is ignored, so each row is built the same way.
     */
    public CompareViewHolder createCompareHolder(int viewType, @NonNull View view) {
        return new CompareViewHolder(dialog, view);
    }

}
