/*
 * Delegate for group headers: it inflates the group layout without attaching it to the parent and
 * wraps it in a MyDestGroupViewHolder, which does the binding.
 */
package com.taobao.person.viewmaker;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.taobao.person.LayoutIds;
import com.taobao.person.model.MyDestResponse;

import easier.taobao.com.easyadapter.ExpandableItemDelegate;
import easier.taobao.com.easyadapter.ExpandableViewHolder;

/**
 * "我的目的地"的国家和地区部分
 */
public class MyDestGroupViewMaker extends ExpandableItemDelegate<MyDestResponse> {

    @Override
    public ExpandableViewHolder createViewHolder(ViewGroup parent, LayoutInflater inflater) {
        return new MyDestGroupViewHolder(this, inflater.inflate(LayoutIds.person_view_my_dest_group, parent, false));
    }
}
