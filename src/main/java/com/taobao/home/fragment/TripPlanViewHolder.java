/*
 * Holds the views of one trip plan banner row and the id of the plan bound to it. One click
 * listener is attached when the holder is created and reads tripId at tap time, so rebinding the
 * holder to another plan needs no new listener.
 */
package com.taobao.home.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.anyimageview.AnyImageView;
import com.taobao.home.R;

class TripPlanViewHolder extends RecyclerView.ViewHolder {
  public AnyImageView avatar;
  public TextView nameView;
  public TextView userNameView;
  public TextView routeView;
  public String tripId;
  final TripPlanBannerAdapter adapter;

  public TripPlanViewHolder(TripPlanBannerAdapter adapter, View view) {
    super(view);
    this.adapter = adapter;
    avatar = (AnyImageView) view.findViewById(R.id.vbanner_avatar);
    nameView = (TextView) view.findViewById(R.id.vbanner_name);
    userNameView = (TextView) view.findViewById(R.id.vbanner_user);
    routeView = (TextView) view.findViewById(R.id.vbanner_route);

    view.setOnClickListener(
            new TripPlanClickListener(this, adapter)
    );
  }
}
