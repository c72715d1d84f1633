/*
 * Drives a sectioned, draggable RecyclerView of route timeline rows. Each CustomViewItem's
 * displayType is its view type, which picks both the layout and the holder class. onBindItem then
 * stamps the item's sectionId into the row's SectionLayoutParams. Recycled header holders release
 * their map, and mapView, when set, is paused and destroyed once the adapter leaves its
 * RecyclerView.
 */
package com.taobao.route.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.android.easyrecyclerview.layoutmanager.SectionLayoutParams;
import com.pnf.dex2jar0;
import com.taobao.common.ui.widget.map.BriefMapView;
import com.taobao.route.RouteLayout;
import com.taobao.route.dialog.BaseDragAdapter;
import com.taobao.route.dialog.BaseViewHolder;
import com.taobao.route.pojo.CustomViewItem;

import java.util.List;

public class RouteTimelineAdapter extends BaseDragAdapter {
    BriefMapView mapView;

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        // Only header holders have anything to release; releaseHolder ignores every other holder
        // class.
        releaseHolder((BaseViewHolder<CustomViewItem>) holder);
    }

    public RouteTimelineAdapter(@NonNull Context context, @NonNull List<CustomViewItem> data) {
        super(context, data);
    }

    // View types: 100 header, 101 sticky header, 102 content, 103 footer
    @Override
    public int getLayoutId(int viewType) {
        // A displayType outside 100–103 maps to -1 here, and newViewHolder throws for it.
        return viewType == 100 ? RouteLayout.route_item_cr_header
                : viewType == 102 ? RouteLayout.route_item_cr_content
                : viewType == 101 ? RouteLayout.route_item_cr_sticky_header
                : viewType == 103 ? RouteLayout.route_item_cr_footer : -1;
    }

    @Override
    public BaseViewHolder<CustomViewItem> newViewHolder(int viewType, @NonNull View root) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        if (viewType == 100) {
            return new RouteHeaderHolder(this, root);
        } else if (viewType == 102) {
            return new TransportViewHolder2(this, root);
        } else if (viewType == 101) {
            return new DayHeaderViewHolder(this, root);
        } else if (viewType == 103) {
            return new FooterViewHolder(this, root);
        } else {
            throw new RuntimeException("no VH found");
        }
    }

    @Override
    public void onBindItem(BaseViewHolder holder, int position) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        CustomViewItem item = (CustomViewItem) getItem(position);
        // Builds section params from the row's current layout params and sets their first position
        // to the item's sectionId, so rows sharing a sectionId carry the same value.
        SectionLayoutParams sl = SectionLayoutParams.from(holder.itemView.getLayoutParams());
        sl.setFirstPosition(item.sectionId);
        holder.itemView.setLayoutParams(sl);
    }

    @Override
    public int getItemViewTypeForItem(int position) {
        // View types come straight from the data, so the list may only hold displayTypes 100–103.
        return ((CustomViewItem) getItem(position)).displayType;
    }

    public void releaseHolder(BaseViewHolder<CustomViewItem> holder) {
        if (holder instanceof RouteHeaderHolder) {
            ((RouteHeaderHolder) holder).unbindMap();
        }
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Map teardown happens only when mapView has been assigned, and the map is paused before
        // it is destroyed.
        if (mapView != null) {
            mapView.onPause();
            mapView.onDestroy();
        }
    }
}
