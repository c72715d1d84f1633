/*
 * Creates the rows of the tips list by inflating destination_tips_list_item and wrapping each view
 * in a TipViewHolder tied to this delegate.
 */
package com.taobao.destination.activity;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.pnf.dex2jar0;
import com.taobao.destination.LayoutIds;

import easier.taobao.com.easyadapter.ItemDelegate;
import easier.taobao.com.easyadapter.ItemViewHolder;

public class TipsAdapter extends ItemDelegate {
    final TipsActivity activity;

    public TipsAdapter(TipsActivity activity) {
        this.activity = activity;
    }

    @Override
    public ItemViewHolder createViewHolder(ViewGroup group, LayoutInflater inflater) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        // Passing false gives the parent's layout params without attaching the view, leaving that
        // to the caller.
        return new TipViewHolder(this, inflater.inflate(LayoutIds.destination_tips_list_item, group, false));
    }
}
