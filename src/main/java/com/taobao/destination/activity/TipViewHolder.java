/*
 * Holds one row of the tips list: it finds the TipItemView with id item once at creation, then
 * passes each bound item to it.
 */
package com.taobao.destination.activity;

import android.util.Pair;
import android.view.View;

import com.taobao.destination.R;
import com.taobao.destination.view.TipItemView;

import easier.taobao.com.easyadapter.ItemViewHolder;

class TipViewHolder extends ItemViewHolder {
    final TipsAdapter adapter;

    public TipItemView tipItemView;

    public TipViewHolder(TipsAdapter adapter, View view) {
        super(adapter, view);
        this.adapter = adapter;
        this.tipItemView = (TipItemView)view.findViewById(R.id.item);
    }

    @Override
    public void bindData(Object item, int position) {
        // Every item in this list must be a Pair, or the cast fails.
        this.tipItemView.paddingData((Pair)item);
    }
}
