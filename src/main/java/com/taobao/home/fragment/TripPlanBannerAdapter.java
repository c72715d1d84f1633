/*
 * Supplies the vertical trip plan banner. setItems replaces the list and notifies the banner, and
 * each row shows a plan's avatar, name, description and author, while the plan id is kept on the
 * holder for TripPlanClickListener.
 */
package com.taobao.home.fragment;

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

class TripPlanBannerAdapter extends BaseVBannerAdapter<TripPlanListItem> {

  /**
   * getData returns this list itself, so the banner sees the current contents after each setItems.
   */
  private List<TripPlanListItem> items = new ArrayList<>();
  final HomeFragment fragment;

  TripPlanBannerAdapter(HomeFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * A null array throws from Collections.addAll; an empty array clears the banner, and
   * onHiddenChanged then skips starting it.
   */
  public void setItems(TripPlanListItem[] list) {
    items.clear();
    Collections.addAll(items, list);
    notifyDataSetChanged();
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  @Override
  public List<TripPlanListItem> getData() {
    return items;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext()).inflate(HomeResources.home_vbanner_item, parent, false);
    return new TripPlanViewHolder(this, view);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    TripPlanViewHolder viewHolder = (TripPlanViewHolder) holder;
    TripPlanListItem item = items.get(position);
    // Stored as a string because the click listener appends it to the route address.
    viewHolder.tripId = item.id + "";
    viewHolder.avatar.setImageURI(Uri.parse(item.userHeadPic));
    viewHolder.nameView.setText(item.name);
    viewHolder.routeView.setText(item.desc);
    viewHolder.userNameView.setText(item.userName);
  }
}
