/*
 * Adapter for a city's spot detail list, which chooses among a day header, a map and a spot row
 * using each item's displayType and always appends a footer naming the arrival city. Every row's
 * layout params get a section start position from the item's sectionId, and the footer uses its
 * own position, so the section layout manager can group rows. Map holders add their map views to
 * mapViews, and all of them are paused and destroyed when the adapter detaches from its
 * RecyclerView, while recycling a map holder only calls releaseMap.
 */
package com.taobao.route.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.taobao.base.log.LogUtil;
import com.taobao.common.ui.widget.map.BriefMapView;
import com.taobao.route.R;
import com.taobao.route.RouteLayout;
import com.taobao.route.dialog.BaseDragAdapter;
import com.taobao.route.dialog.BaseViewHolder;
import com.taobao.route.dialog.FooterViewHolder;
import com.taobao.route.pojo.SpotDetailItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SpotDetailAdapter extends BaseDragAdapter {

    List<BriefMapView> mapViews = new ArrayList<>();

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        // Window detach runs through onHolderDetached, which calls the base class's handling
        // directly.
        onHolderDetached((BaseViewHolder) holder);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        onHolderRecycled((BaseViewHolder) holder);
    }

    private String cityName;
    public SpotDetailAdapter(@NonNull Context context, @NonNull List<SpotDetailItem> items, String cityName) {
        super(context, items);
        this.cityName = cityName;
    }

    // View types: 10 = day header, 11 = map, 12 = spot
    @Override
    public int getLayoutId(int viewType) {
        switch (viewType) {
            case 12:
                return RouteLayout.route_item_incity_spot_detail_spot;
            case 10:
                return RouteLayout.route_item_incity_spot_detail_header;
            case 11:
                return RouteLayout.route_item_incity_spot_detail_map;
        }
        // An unknown view type returns -1, and newViewHolder returns null for the same types.
        return -1;
    }

    public void onHolderRecycled(BaseViewHolder holder) {
        if (holder instanceof SpotMapViewHolder){
            ((SpotMapViewHolder) holder).releaseMap();
        }
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        LogUtil.error("onDetachedFromRecyclerView");
        for (BriefMapView mapView : mapViews) {
            if (mapView != null) {
                mapView.onPause();
                mapView.onDestroy();
            }
        }
    }

    public void onHolderDetached(BaseViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
    }

    @Override
    public BaseViewHolder<SpotDetailItem> newViewHolder(int viewType, @NonNull View itemView) {
        switch (viewType) {
            case 10:
                return new DatePlanHeaderViewHolder(this, itemView);
            case 11:
                return new SpotMapViewHolder(this, itemView);
            case 12:
                return new SpotDetailViewHolder(this, itemView);
        }
        return null;
    }

    @Override
    public int getItemViewTypeForItem(int pos) {
        // The item's displayType must be 10, 11 or 12, matching getLayoutId and newViewHolder.
        return ((SpotDetailItem) getItem(pos)).displayType;
    }

    @Override
    public void onBindItem(BaseViewHolder holder, int pos) {
        SpotDetailItem item = (SpotDetailItem) getItem(pos);
        com.alibaba.android.easyrecyclerview.layoutmanager.SectionLayoutParams params =
                com.alibaba.android.easyrecyclerview.layoutmanager.SectionLayoutParams.from(holder.itemView.getLayoutParams());
        // Rows that share a sectionId share a section start, which is the position of their day's
        // first row.
        params.setFirstPosition(item.sectionId);
        holder.itemView.setLayoutParams(params);
    }

    @Override
    protected void onBindFooter(FooterViewHolder holder, int pos) {
        super.onBindFooter(holder, pos);
        com.alibaba.android.easyrecyclerview.layoutmanager.SectionLayoutParams params =
                com.alibaba.android.easyrecyclerview.layoutmanager.SectionLayoutParams.from(holder.itemView.getLayoutParams());
        // The footer gives its own position as the section start, which makes it a section by
        // itself.
        params.setFirstPosition(pos);
        holder.itemView.setLayoutParams(params);
    }

    @Override
    protected boolean hasFooter() {
        return true;
    }

    @Override
    protected View createFooterView(ViewGroup parent) {
        View view = inflateView(RouteLayout.route_item_detail_footer, parent, false);
        // Any failure while finding or filling the text view is printed, and the inflated view is
        // still returned.
        try {
            TextView tv = (TextView) view.findViewById(R.id.return_city);
            // A null city name falls back to a fixed generic label, so the footer always has text.
            tv.setText(String.format(Locale.CHINA, "抵达%s", cityName == null ? "下一城市" : cityName));
        } catch (Exception ingore) {
            ingore.printStackTrace();
        }
        return view;
    }
}
