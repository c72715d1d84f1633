/*
 * Drives a draggable list of inter-city routes for one trip plan, with a header and a footer. The
 * header shows dates, departure and return cities and a route map, and the footer names the return
 * city. The constructor passes the route list to the base adapter, then collects ordered city
 * names and builds map infos from the plan. View holders and the click listeners in this package
 * read these fields directly. Edits are gated by startPassed through isEditBlocked. The header's
 * map view is paused when a FooterViewHolder is recycled, and paused and destroyed when the
 * adapter detaches.
 */
package com.taobao.route.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.util.LongSparseArray;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.taobao.base.util.FormatUtil;
import com.taobao.common.model.InterCityRoute;
import com.taobao.common.model.TripPlan;
import com.taobao.common.ui.widget.toast.AiTripToast;
import com.taobao.common.ui.widget.map.BriefMapView;
import com.taobao.common.ui.widget.map.MapInfo;
import com.taobao.common.ui.widget.map.MapRouteDrawer;
import com.taobao.route.R;
import com.taobao.route.RouteLayout;
import com.taobao.route.biz.TripPlanService;
import com.taobao.route.dialog.BaseDragAdapter;
import com.taobao.route.dialog.BaseViewHolder;
import com.taobao.route.dialog.FooterViewHolder;
import com.taobao.route.pojo.TripPlanInCity;

import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

public class TripPlanAdapter extends BaseDragAdapter {
    /**
     * Built once in the constructor, drawn in the header and handed to the map screen by
     * MapClickListener.
     */
    List<MapInfo> mapInfos;
    /**
     * 原始数据
     */
    TripPlan tripPlan;
    /**
     * 每个城市的行程
     */
    LongSparseArray<TripPlanInCity> cityPlans;
    /**
     * 所有城市的顺序列表
     */
    private List<String> cityNames = new LinkedList<>();
    /**
     * 头部地图控件
     */
    private BriefMapView mapView;
    /**
     * 开始日期是否已过
     */
    public boolean startPassed;

    @Override
    public BaseViewHolder newViewHolder(int viewType, View view) {
        return createViewHolder(viewType, view);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        recycleHolder((BaseViewHolder) holder);
    }

    /**
     * data.interCityPlan and its route list must be non-null, because both the super call and
     * collectCityNames read them.
     */
    public TripPlanAdapter(@NonNull Context context, @NonNull TripPlan data,LongSparseArray<TripPlanInCity> cityPlans) {
        super(context, data.interCityPlan.interCityRouteList);
        this.tripPlan = data;
        this.cityPlans = cityPlans;
        // Must run before any holder is created, since createViewHolder passes this list to every
        // holder.
        collectCityNames(data);
        this.mapInfos = TripPlanService.buildInterCityMapInfos(data);
    }

    /**
     * onBindHeader receives a FooterViewHolder, so recycling the header row also pauses the shared
     * map.
     */
    public void recycleHolder(BaseViewHolder holder) {
        super.onViewRecycled(holder);
        if (holder instanceof FooterViewHolder) {
            pauseMap();
        }
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // mapView is set only in createHeaderView, so it stays null if the header was never built.
        if (this.mapView != null) {
            mapView.onPause();
            mapView.onDestroy();
        }
    }

    /**
     * Adds one name per route, then the end city. For routes A and B and end city C the list is A,
     * B, C, one longer than the route list.
     */
    private void collectCityNames(TripPlan data) {
        for (InterCityRoute route : data.interCityPlan.interCityRouteList) {
            if (cityNames == null) {
                cityNames = new LinkedList<>();
            }
            cityNames.add(route.cityName);
        }
        cityNames.add(data.interCityPlan.endCityName);
    }

    @Override
    public int getLayoutId(int itemType) {
        // 201 is returned for every position except 0, and each such position gets the city route
        // layout.
        if (201 == itemType) {
            return RouteLayout.route_item_detail_city_route;
        }
        return RouteLayout.route_item_detail_transport;
    }

    public InterCityRouteViewHolder createViewHolder(int viewType, @NonNull View view) {
        return new InterCityRouteViewHolder(this,viewType,view,cityPlans,cityNames);
    }

    @Override
    protected boolean hasHeader() {
        return true;
    }

    @Override
    protected boolean hasFooter() {
        return true;
    }

    /**
     * Callers only check the result, so the toast here is the single feedback for a blocked edit.
     */
    public boolean isEditBlocked() {
        if (startPassed) {
            AiTripToast.showCenteredToast(getContext(), "已过开始日期，行程不可修改");
            return true;
        }
        return false;
    }

    @Override
    protected View createHeaderView(ViewGroup container) {
        View headerView = inflateView(RouteLayout.route_item_detail_header, container, false);
        if (headerView == null) {
            throw new RuntimeException("layout not found");
        }
        //日期
        View dateContainer = headerView.findViewById(R.id.date_container);
        // The date, departure and return listeners each receive this adapter and read tripPlan
        // from it at click time.
        dateContainer.setOnClickListener(new DateClickListener(this));
        ((TextView)headerView.findViewById(R.id.go_date)).setText(FormatUtil.reformatDate(FormatUtil.dateFormatYmd,tripPlan.startDateLocal));
        ((TextView)headerView.findViewById(R.id.return_date)).setText(FormatUtil.reformatDate(FormatUtil.dateFormatYmd,tripPlan.endDateLocal));
        //飞机
        TextView goFlyView = ((TextView)headerView.findViewById(R.id.fly_city));
        TextView endFlyView = ((TextView)headerView.findViewById(R.id.back_city));
        goFlyView.setText(tripPlan.interCityPlan.startCityName);
        endFlyView.setText(tripPlan.interCityPlan.endCityName);
        //起始城市编辑
        View cfContainer = headerView.findViewById(R.id.container_fly);
        cfContainer.setOnClickListener(new DepartureClickListener(this));
        View cbContainer = headerView.findViewById(R.id.container_back);
        cbContainer.setOnClickListener(new ReturnClickListener(this));
        //地图
        mapView = (BriefMapView)headerView.findViewById(R.id.map_container);
        mapView.setOnMapClickListener(new MapClickListener(this));
        // Routes are drawn when the header is created and drawn again on each header bind.
        MapRouteDrawer.drawMapInfos(context,mapInfos,mapView);
        return headerView;
    }

    @Override
    protected void onBindHeader(FooterViewHolder holder, int position) {
        super.onBindHeader(holder, position);
        // Redraws the same mapInfos on every bind; mapView was set when the header was created.
        MapRouteDrawer.drawMapInfos(context,mapInfos,mapView);
    }

    public void pauseMap() {
        if (mapView != null) {
            mapView.onPause();
        }
    }

    @Override
    protected View createFooterView(ViewGroup container) {
        View footView = inflateView(RouteLayout.route_item_detail_footer, container, false);
        // A null end city shows just "返回". Any exception here is only printed, and the footer is
        // still returned.
        try {
            ((TextView)footView.findViewById(R.id.return_city)).setText(String.format(Locale.CHINA,"返回%s", tripPlan.interCityPlan.endCityName == null ? "" : tripPlan.interCityPlan.endCityName));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return footView;
    }

    @Override
    public int getItemViewTypeForItem(int position) {
        // Position 0 gets type 200 and the transport layout, and every later position gets 201 and
        // the city route layout.
        return 0 == position ? 200 : 201;
    }
}
