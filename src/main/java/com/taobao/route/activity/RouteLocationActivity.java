/*
 * Lets the user pick the start city (type 1) or the end city (any other type) of a trip. start
 * packs an optional TripPlan as fastjson text plus the type into the intent, and initData reads
 * both back before asking LocationClient for the position. showLocatedCity and showNearbyCities
 * fill the header and the paged list of nearby departure cities. selectCity takes the chosen name
 * and id: without a trip plan it posts them on EventBus and closes, otherwise it sets the city on
 * a trip parameter and asks TripPlanService to replan. onDestroy releases the location client.
 */
package com.taobao.route.activity;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.TextView;

import com.alibaba.android.easyrecyclerview.EasyRecyclerView;
import com.alibaba.android.easyrecyclerview.paging.PageLoader;
import com.alibaba.fastjson.JSON;
import com.taobao.base.location.LocationClient;
import com.taobao.base.location.LocationInfo;
import com.taobao.common.model.TripPlan;
import com.taobao.common.model.TripPlanParameter;
import com.taobao.common.ui.widget.loading.LoadingDialog;
import com.taobao.route.R;
import com.taobao.route.RouteLayout;
import com.taobao.route.adapter.CityListAdapter;
import com.taobao.route.biz.DepartureCityLoader;
import com.taobao.route.biz.TripPlanService;
import com.taobao.route.biz.event.NewCityInfoEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 选择出发(type 1)或返回(type 2)城市: the located city and the departure cities near it. With a
 * trip the choice replans and saves it, without one it goes back as a NewCityInfoEvent.
 */
public class RouteLocationActivity extends BaseRouteActivity {
    /**
     * Carries the plan as JSON text written in start and parsed in readIntentData; absent when
     * start got a null plan.
     */
    private static final String PLAN_KEY = "tripPlan";
    private static final String TYPE_KEY = "type";

    private TextView locatedCityText;
    private LocationClient locationClient;
    private DepartureCityLoader cityLoader;
    TripPlan tripPlan;
    /**
     * 1 means the start city is being chosen, any other value the end city; stays 1 when the
     * intent has no type.
     */
    int type = 1;

    public static void start(@NonNull Context context, @Nullable TripPlan plan, int type) {
        Intent intent = new Intent(context, RouteLocationActivity.class);
        if (plan != null) {
            intent.putExtra(PLAN_KEY, JSON.toJSONString(plan));
        }
        intent.putExtra(TYPE_KEY, type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return RouteLayout.route_activity_location;
    }

    @Override
    protected void findViews() {
        locatedCityText = (TextView) findViewById(R.id.text_city);
        recyclerView = (EasyRecyclerView) findViewById(R.id.list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected boolean isLoadMoreEnabled() {
        return true;
    }

    @Override
    protected PageLoader getListController() {
        return cityLoader;
    }

    @Override
    protected void initData() {
        // Runs first so tripPlan and type are set before any location result can lead to
        // selectCity.
        readIntentData();
        locatedCityText.setText("正在定位...");
        locationClient = LocationClient.create(this);
        locationClient.requestLocation(new RouteLocationCallback(this));
    }

    @Override
    protected void onDestroy() {
        // The client exists only once initData has run, hence the null check before destroy.
        if (locationClient != null) {
            locationClient.destroy();
        }
        super.onDestroy();
    }

    /**
     * Reads the trip (may be absent) and which city is chosen.
     */
    void readIntentData() {
        String planJson = getIntent().getStringExtra(PLAN_KEY);
        if (planJson != null) {
            tripPlan = JSON.parseObject(planJson, TripPlan.class);
        }
        type = getIntent().getIntExtra(TYPE_KEY, 1);
    }

    void showLocatedCity(String name, String id) {
        locatedCityText.setText(name);
        locatedCityText.setOnClickListener(new LocationPoiClickListener(this, name, id));
    }

    void showNearbyCities(@NonNull LocationInfo locationInfo) {
        // The loader is keyed to this position; each new location builds a fresh loader, and the
        // adapter below shares its data list.
        cityLoader = new DepartureCityLoader(locationInfo.longitude, locationInfo.latitude);
        recyclerView.setAdapter(new CityListAdapter(this, cityLoader.getData(), new RouteLocationSelectListener(this)));
        loadList(true);
    }

    void selectCity(String name, String id) {
        // A null tripPlan means no plan came through the intent, so the result goes back as an
        // event, e.g. NewCityInfoEvent(name, 2, id) when the end city is chosen.
        if (tripPlan == null) {
            EventBus.getDefault().post(new NewCityInfoEvent(name, type, id));
            finish();
            return;
        }
        TripPlanParameter parameter = TripPlanParameter.copy(tripPlan.tripPlanParameter);
        // Type 1 sets startCityId; any other type, for example 2, sets endCityId instead.
        if (type == 1) {
            parameter.startCityId = id;
        } else {
            parameter.endCityId = id;
        }
        LoadingDialog loadingDialog = LoadingDialog.create(this);
        loadingDialog.setMessage("正在为您重新规划");
        // The dialog is handed to RouteSaveCallback together with this activity, which receive the
        // replanned result.
        TripPlanService.replanTripPlan(tripPlan.id, parameter, new RouteSaveCallback(this, loadingDialog));
    }
}
