/*
 * Item delegate for the area picker list. Each holder it creates inflates the area row layout
 * without attaching it to the parent, because the list attaches rows itself, and sets up its own
 * click handling.
 */
package com.taobao.travels.ui.viewmaker;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.taobao.travels.LayoutRes;
import com.taobao.travels.model.ArticleSpotsResponse;

import easier.taobao.com.easyadapter.ItemDelegate;
import easier.taobao.com.easyadapter.ItemViewHolder;

public class AreaViewMaker extends ItemDelegate<ArticleSpotsResponse> {
    @Override
    public ItemViewHolder createViewHolder(ViewGroup parent, LayoutInflater inflater) {
        View view = inflater.inflate(LayoutRes.travels_view_one_key_select_area, parent, false);
        return new AreaItemViewHolder(this, view);
    }
}
