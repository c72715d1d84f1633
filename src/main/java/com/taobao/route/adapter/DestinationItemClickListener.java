/*
 * Click handler for a destination tile. It records the click with the tile's label and opens
 * AddDestinationActivity for the tile's item id.
 */
package com.taobao.route.adapter;

import android.view.View;

import com.pnf.dex2jar0;
import com.taobao.base.util.TrackUtil;
import com.taobao.route.activity.AddDestinationActivity;

class DestinationItemClickListener implements View.OnClickListener {
    final DestinationViewHolder holder;
    final DestinationAdapter adapter;
    final View view;

    DestinationItemClickListener(DestinationViewHolder destinationViewHolder, DestinationAdapter destinationAdapter, View view) {
        this.holder = destinationViewHolder;
        this.adapter = destinationAdapter;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        // Only the literal string "null" is skipped; a Java null id passes this check and is
        // passed on.
        if(!"null".equals(holder.item.id)) {
            TrackUtil.trackClick("选择区域-" + holder.textView.getText().toString());
            // view is the row given at construction, and its context starts the activity.
            AddDestinationActivity.startById(view.getContext(), holder.item.id);
        }

    }
}
