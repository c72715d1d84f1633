/*
 * Holder for header and footer rows. It has no data, so bind does nothing.
 */
package com.taobao.route.dialog;

import android.view.View;

public class FooterViewHolder extends BaseViewHolder<Void> {
    final BaseDragAdapter adapter;

    public FooterViewHolder(BaseDragAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
    }

    @Override
    public void bind(Void item, int position) {
    }
}
