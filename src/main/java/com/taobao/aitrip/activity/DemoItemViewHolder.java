/*
 * View holder for one demo row: the inflated root is itself the TextView, and binding puts the
 * item's name in it and makes the item's listener handle taps.
 */
package com.taobao.aitrip.activity;

import android.view.View;
import android.widget.TextView;

import com.pnf.dex2jar0;

import easier.taobao.com.easyadapter.ItemViewHolder;

class DemoItemViewHolder extends ItemViewHolder {
    private TextView textView;
    final DemoItemAdapter parent;

    public DemoItemViewHolder(DemoItemAdapter adapter, View itemView) {
        super(adapter, itemView);
        this.parent = adapter;
        // The cast assumes demo_item_layout has a TextView as its root; any other root type throws
        // ClassCastException here.
        this.textView = (TextView) itemView;
    }

    @Override
    public void bindData(Object data, int position) {
        DemoActivity.Data item = (DemoActivity.Data) data;
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        textView.setText(item.name);
        // Setting the listener on every bind replaces the one from the row's previous item, so a
        // recycled row keeps no old action.
        textView.setOnClickListener(item.clickListener);
    }
}
