/*
 * Binds the header row of the route timeline: cover and user images, route name, formatted cost,
 * departure date, day count, an optional source article name, a dash-joined city route with map
 * markers, and per-type POI counts. The constructor stores its BriefMapView in the adapter's
 * mapView field and sets a click listener on it. The adapter therefore refers to the map of the
 * most recently created header holder, which bind draws on and unbindMap pauses.
 */
package com.taobao.route.adapter;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.taobao.base.log.LogUtil;
import com.taobao.base.util.FormatUtil;
import com.taobao.common.enums.POIType;
import com.taobao.common.ui.widget.map.BriefMapView;
import com.taobao.common.ui.widget.map.MapInfo;
import com.taobao.common.ui.widget.map.MapRouteDrawer;
import com.taobao.route.R;
import com.taobao.route.dialog.BaseViewHolder;
import com.taobao.route.pojo.CityViewInfo;
import com.taobao.route.pojo.CustomViewItem;
import com.taobao.route.pojo.TripPlanCustomView;

import java.util.ArrayList;
import java.util.List;

class RouteHeaderHolder extends BaseViewHolder<CustomViewItem> {
    final RouteTimelineAdapter adapter;

    public RouteHeaderHolder(RouteTimelineAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        this.headerThumb = (ImageView) itemView.findViewById(R.id.cr_header_thumb);
        this.headerUser = (ImageView) itemView.findViewById(R.id.cr_header_user);
        this.headerUsername = (TextView) itemView.findViewById(R.id.cr_header_username);
        this.routeName = (TextView) itemView.findViewById(R.id.cr_header_route_name);
        this.cost = (TextView) itemView.findViewById(R.id.cr_header_cost);
        this.departureDate = (TextView) itemView.findViewById(R.id.cr_header_departure_date);
        this.spendDays = (TextView) itemView.findViewById(R.id.cr_header_spend_days);
        this.desc = (TextView) itemView.findViewById(R.id.cr_header_desc);
        this.routeList = (TextView) itemView.findViewById(R.id.cr_header_route_list);
        // The map view is written onto the adapter rather than this holder, so code holding only
        // the adapter can reach it.
        this.adapter.mapView = (BriefMapView) itemView.findViewById(R.id.cr_header_map);
        this.hotelCount = (TextView) itemView.findViewById(R.id.cr_header_hotel_count);
        this.spotCount = (TextView) itemView.findViewById(R.id.cr_header_spot_count);
        this.restaurantCount = (TextView) itemView.findViewById(R.id.cr_header_restaurant_count);
        this.shoppingCount = (TextView) itemView.findViewById(R.id.cr_header_shopping_count);
        this.adapter.mapView.setOnMapClickListener(new MapRouteClickListener(this, adapter));
    }

    ImageView headerThumb;
    ImageView headerUser;
    TextView headerUsername;
    TextView routeName;
    TextView cost;
    TextView departureDate;
    TextView spendDays;
    TextView desc;
    TextView routeList;
    TextView hotelCount;
    TextView spotCount;
    TextView restaurantCount;
    TextView shoppingCount;

    /**
     * Set by bind to the header last shown; left unchanged when bind gets a model without
     * mainHeaderItem.
     */
    TripPlanCustomView headerItem;


    @Override
    public void bind(CustomViewItem model, int position) {
        // A null model or header leaves every view as it was last bound.
        if (null == model || null == model.mainHeaderItem) {
            return;
        }

        final TripPlanCustomView headerItem = model.mainHeaderItem;
        this.headerItem = headerItem;
        // Null URLs skip the image update, so a recycled holder keeps its previous image.
        if (null != headerItem.imgUrl) {
            headerThumb.setImageURI(Uri.parse(headerItem.imgUrl));
        }
        if (null != headerItem.userIconUrl) {
            headerUser.setImageURI(Uri.parse(headerItem.userIconUrl));
        }
        headerUsername.setText(headerItem.userNickName);
        routeName.setText(headerItem.name);
        // totalCost is boxed to Double and formatted with FormatUtil.currencyFormat; the next line
        // reformats startDateLocal with FormatUtil.dateFormatYmd.
        cost.setText(FormatUtil.formatDecimal(FormatUtil.currencyFormat, Double.valueOf(headerItem.totalCost)));
        departureDate.setText(FormatUtil.reformatDate(FormatUtil.dateFormatYmd, headerItem.startDateLocal));
        spendDays.setText("" + headerItem.costDays);
        if (null != headerItem.fromArticleName) {
            desc.setText(headerItem.fromArticleName);
            desc.setVisibility(View.VISIBLE);
        }
        else {
            desc.setVisibility(View.GONE);
        }

        final List<CityViewInfo> cityList = headerItem.cityList;
        // With no cities, neither the route text nor the map is updated.
        if (null != cityList && cityList.size() > 0) {
            List<MapInfo> mapInfoList = new ArrayList<>();
            StringBuilder sb = new StringBuilder();
            for (CityViewInfo cvi : cityList) {
                MapInfo mapInfo = new MapInfo();
                mapInfo.cityName = cvi.cityName;
                mapInfo.latitude = cvi.latitude;
                mapInfo.longitude = cvi.longitude;
                mapInfoList.add(mapInfo);

                // Cities without a name still get a map marker but are left out of the route text.
                if (null != cvi.cityName) {
                    sb.append(cvi.cityName).append(" - ");
                }
            }
            final String routeListStr = sb.toString();
            // Drops the last two characters of the trailing separator: cities A and B build "A - B
            // - ", which becomes "A - B " with one trailing space. If no city had a name, the text
            // is not set.
            if (routeListStr.length() > 2) {
                this.routeList.setText(routeListStr.substring(0, routeListStr.length() - 2));
            }
            // unbindMap() 中会 onPause().
            if (mapInfoList.size() > 0) {
                MapRouteDrawer.drawMapInfos(itemView.getContext(), mapInfoList, this.adapter.mapView);
            }
        }

        // A missing count is shown as the text null, since String.valueOf gets a null object.
        if(null != headerItem.poiCounts) {
            hotelCount.setText(""+String.valueOf(headerItem.poiCounts.get(POIType.HOTEL)));
            spotCount.setText(""+String.valueOf(headerItem.poiCounts.get(POIType.SCENIC_AREA)));
            restaurantCount.setText(""+String.valueOf(headerItem.poiCounts.get(POIType.RESTAURANT)));
            shoppingCount.setText(""+String.valueOf(headerItem.poiCounts.get(POIType.SHOPPING_MALL)));
        }
    }

    /**
     * Pauses the adapter's shared map view, which belongs to whichever header holder set it last.
     */
    public void unbindMap() {
        if (null != this.adapter.mapView) {
            this.adapter.mapView.onPause();
        }
        LogUtil.error("map unbind...");
    }
}
