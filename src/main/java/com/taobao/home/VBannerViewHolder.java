/*
 * Caches the avatar image view and the name, user and route text views of one row, looked up once
 * at construction so binding needs no view-tree search.
 */
package com.taobao.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.anyimageview.AnyImageView;

class VBannerViewHolder extends RecyclerView.ViewHolder {
    final VBannerAdapter adapter;
    public AnyImageView avatar;
    public TextView name;
    public TextView user;
    public TextView route;

    public VBannerViewHolder(VBannerAdapter adapter, View view){
        super(view);
        this.adapter = adapter;
        // findViewById returns null when an id is absent from the inflated layout, leaving that
        // field null.
        avatar = (AnyImageView) view.findViewById(R.id.vbanner_avatar);
        name = (TextView) view.findViewById(R.id.vbanner_name);
        user = (TextView) view.findViewById(R.id.vbanner_user);
        route = (TextView) view.findViewById(R.id.vbanner_route);
    }
}
