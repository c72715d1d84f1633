/*
 * Holds the views of one vertical-banner row, looked up by id once per holder so later binds reuse
 * them; HeaderBannerAdapter fills the views and stores the bound item's id as text in routeId.
 */
package com.taobao.home.viewmaker;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.anyimageview.AnyImageView;
import com.taobao.home.R;

class BannerViewHolder extends RecyclerView.ViewHolder {
    final HeaderBannerAdapter adapter;
    public TextView nameView;
    public TextView descView;
    public TextView userView;
    public AnyImageView avatarView;
    public String routeId;

    public BannerViewHolder(HeaderBannerAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        avatarView = (AnyImageView) itemView.findViewById(R.id.vbanner_avatar);
        nameView = (TextView) itemView.findViewById(R.id.vbanner_name);
        userView = (TextView) itemView.findViewById(R.id.vbanner_user);
        descView = (TextView) itemView.findViewById(R.id.vbanner_route);
        // The listener is attached once per holder and receives the holder itself, so when a
        // recycled row is rebound its fields change but the listener stays the same.
        itemView.setOnClickListener(new BannerItemClickListener(this, adapter));
    }
}
