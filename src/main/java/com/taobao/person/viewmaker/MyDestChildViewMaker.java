/*
 * Adapter delegate that creates child-row holders for TwoMyAreaItem data, each row showing two
 * destination cities.
 */
package com.taobao.person.viewmaker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.taobao.person.LayoutIds;
import com.taobao.person.model.TwoMyAreaItem;

import easier.taobao.com.easyadapter.ExpandableItemDelegate;
import easier.taobao.com.easyadapter.ExpandableViewHolder;

/**
 * 目的地城市，每行两个
 */
public class MyDestChildViewMaker extends ExpandableItemDelegate<TwoMyAreaItem> {

    Context context;
    boolean fromWant;

    @Override
    public ExpandableViewHolder createViewHolder(ViewGroup parent, LayoutInflater inflater) {
        // context and fromWant are set again each time a holder is created, and all holders share
        // them; the listeners read them later. The "isFromWant" extra must be present because the
        // cast unboxes it.
        context = parent.getContext();
        fromWant = (Boolean) getExtras().get("isFromWant");
        return new MyDestChildViewMaker$MyDestChildViewHolder(this, inflater.inflate(LayoutIds.person_view_my_dest_child, parent, false));
    }
}
