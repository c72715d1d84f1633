/*
 * Shows one day's locations on a brief map and keeps that list for the click callback. The map
 * view is handed to the adapter at construction, so its lifecycle ends in the adapter's detach
 * handling rather than in this holder.
 */
package com.taobao.route.adapter;

import android.view.View;

import com.taobao.common.ui.widget.map.BriefMapView;
import com.taobao.common.ui.widget.map.MapInfo;
import com.taobao.common.ui.widget.map.MapRouteDrawer;
import com.taobao.route.R;
import com.taobao.route.dialog.BaseViewHolder;
import com.taobao.route.pojo.DatePlanMapItem;
import com.taobao.route.pojo.SpotDetailItem;

import java.util.List;

class SpotMapViewHolder extends BaseViewHolder<SpotDetailItem> {


    final SpotDetailAdapter adapter;
    private BriefMapView mapView;

    List<MapInfo> mapInfos;
    public SpotMapViewHolder(SpotDetailAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        mapView = (BriefMapView) itemView.findViewById(R.id.map_container);
        // Registration happens once per holder, so reused holders do not add their view again.
        adapter.mapViews.add(mapView);
    }

    @Override
    public void bind(SpotDetailItem item, int pos) {
        // Items without map data leave the earlier drawing and listener in place.
        if (item.mapItem == null) {
            return;
        }
        mapView.setOnMapClickListener(new SpotMapClickListener(this));
        DatePlanMapItem mapItem = item.mapItem;
        if (mapItem.locationList != null) {
            // This list is what the click callback reads, so it stays from the last bind when the
            // new item has no locations.
            mapInfos = mapItem.locationList;
            MapRouteDrawer.drawMapInfos(itemView.getContext(), mapItem.locationList, mapView);
        }
    }

    // Map views are destroyed by the adapter when it detaches from the RecyclerView
    public void releaseMap() {
    }
}
