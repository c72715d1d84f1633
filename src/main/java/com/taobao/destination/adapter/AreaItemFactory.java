/*
 * Builds the holder for each area row by inflating the area item layout without attaching it to
 * the parent. It passes itself along so the holder and its click listener keep a reference to it.
 */
package com.taobao.destination.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.taobao.destination.R;

import easier.taobao.com.easyadapter.ItemDelegate;
import easier.taobao.com.easyadapter.ItemViewHolder;

/**
 * ListItem工厂
 * 负责创建ListItem
 */

public class AreaItemFactory extends ItemDelegate {

    @Override
    public ItemViewHolder createViewHolder(ViewGroup parent, LayoutInflater inflater) {
        return new AreaViewHolder(this,inflater.inflate(R.layout.destination_list_area_item, parent, false));
    }
}
