/*
 * Feeds trip plan items to a vertical banner. setItems replaces the backing list and notifies the
 * banner, onCreateViewHolder inflates a row into a BannerViewHolder, and onBindViewHolder copies
 * one item's id, avatar, name, description and user name into that holder. getData and
 * getItemCount read the same list, so they stay in step.
 */
package com.taobao.home.viewmaker;

import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.landavex.vbanner.BaseVBannerAdapter;
import com.taobao.home.HomeResources;
import com.taobao.home.model.TripPlanListItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class HeaderBannerAdapter extends BaseVBannerAdapter<TripPlanListItem> {
    final HeaderViewMaker maker;
    /**
     * The adapter refills this list in place and never swaps it out, so the list returned by
     * getData is the live one and changes on each setItems call.
     */
    private List<TripPlanListItem> items = new ArrayList<>();

    HeaderBannerAdapter(HeaderViewMaker maker) {
        this.maker = maker;
    }

    public void setItems(TripPlanListItem[] items) {
        // Clearing first makes setItems a full replacement. An empty array leaves zero items, and
        // a null array throws from addAll after the list is already cleared.
        this.items.clear();
        Collections.addAll(this.items, items);
        notifyDataSetChanged();
    }

    @Override
    public List<TripPlanListItem> getData() {
        return items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because the RecyclerView adds the row itself; the parent is passed
        // only so the row's layout params resolve.
        View itemView = LayoutInflater.from(viewGroup.getContext())
            .inflate(HomeResources.home_vbanner_item, viewGroup, false);
        return new BannerViewHolder(this, itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BannerViewHolder viewHolder = (BannerViewHolder) holder;
        TripPlanListItem item = items.get(position);
        // Concatenating with an empty string gives id's String form, for example an id of 42
        // becomes "42".
        viewHolder.routeId = "" + item.id;
        viewHolder.avatarView.setImageURI(Uri.parse(item.userHeadPic));
        viewHolder.nameView.setText(item.name);
        viewHolder.descView.setText(item.desc);
        viewHolder.userView.setText(item.userName);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
