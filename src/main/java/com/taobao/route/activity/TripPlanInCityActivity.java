/*
 * Activity that shows a city's trip plan as a horizontal strip of day titles above a vertical list
 * of days, with a bottom bar that opens the preference chooser. bindViews reads cityId and sets up
 * both lists and adapters; initData shows loading and requests the plan for that cityId. applyPlan
 * fills both adapters and keeps the plan's parameter, day list and first hotel for onConfirm.
 * Plans also arrive as EventBus update events, with registration in onCreate and removal in
 * onDestroy.
 */
package com.taobao.route.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.taobao.base.network.HttpClient;
import com.taobao.common.enums.InCityRouteType;
import com.taobao.route.R;
import com.taobao.route.RouteLayout;
import com.taobao.route.biz.event.UpdateTripPlanInCityEvent;
import com.taobao.route.pojo.DailyPlanResult;
import com.taobao.route.pojo.ExecAndCreateDaysTripPlanInCityRequest;
import com.taobao.route.pojo.Route;
import com.taobao.route.pojo.TripPlanInCity;
import com.taobao.route.pojo.TripPlanInCityParameter;

import java.util.List;

import easier.taobao.com.easyadapter.EasyAdapter;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class TripPlanInCityActivity extends BaseRouteWithBottomBarActivity {
    private RecyclerView titleList;
    RecyclerView contentList;
    EasyAdapter titleAdapter;
    EasyAdapter contentAdapter;
    private String cityId;

    private String hotelPoiName;
    private String hotelPoiId;

    private TripPlanInCityParameter parameter;
    private List<DailyPlanResult> dailyPlanList;

    int currentIndex = 0;

    // The optional last argument is the number of play days; it is only passed on when positive
    public static void start(Context context, String cityId, String cityName, int ...openMode) {
        // Only openMode[0] is read, and further values are ignored; -1 means none was given. For
        // example, start(ctx, id, name, 3) adds playDays=3, while 0 drops the extra.
        int mode = -1;
        if (openMode.length > 0) {
            mode = openMode[0];
        }
        Intent geekIntent = new Intent(context, TripPlanInCityActivity.class);
        geekIntent.putExtra("cityId", cityId);
        geekIntent.putExtra("cityName", cityName);
        if (mode > 0) {
            geekIntent.putExtra("playDays", mode);
        }
        context.startActivity(geekIntent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initData() {
        showLoading("加载中...");
        // cityId is assigned only in bindViews, so this request carries null unless bindViews has
        // already run.
        HttpClient.send(new ExecAndCreateDaysTripPlanInCityRequest(cityId),
                TripPlanInCity.class, new TripPlanInCityCallback2(this));
    }

    @Subscribe
    public void onEvent(UpdateTripPlanInCityEvent event) {
        // Plain @Subscribe uses EventBus's posting-thread delivery, so this runs on whatever
        // thread posted the event, while applyPlan updates adapters.
        applyPlan(event.newPlanInCity);
    }

    void applyPlan(TripPlanInCity planInCity) {
        // planInCity, its result and its day list must be non-null; the content adapter gets the
        // real days.
        contentAdapter.setItems(planInCity.result.dailyPlanResultList);
        // The title strip needs only one entry per day, so it gets a list of that many nulls; for
        // example, 3 days give [null, null, null].
        titleAdapter.setItems(java.util.Arrays.asList(new Object[planInCity.result.dailyPlanResultList.size()]));
        parameter = planInCity.parameter;
        dailyPlanList = planInCity.result.dailyPlanResultList;
        // If no day holds a HOTEL route, the previous hotel name and id are kept, because the
        // fields are written only when a hotel is found.
        pickHotelFromPlans(planInCity.result.dailyPlanResultList);
    }

    // Takes the first hotel found over all days
    private void pickHotelFromPlans(List<DailyPlanResult> dailyPlanResultList) {
        for (DailyPlanResult dailyPlanResult : dailyPlanResultList) {
            for (Route route : dailyPlanResult.routeList) {
                if (route.routeType == InCityRouteType.HOTEL) {
                    hotelPoiName = route.poiName;
                    hotelPoiId = route.poiId;
                    return;
                }
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return RouteLayout.route_activity_trip_plan_in_city;
    }

    @Override
    protected void bindViews() {
        cityId = getIntent().getStringExtra("cityId");

        // String concatenation turns a missing cityName extra into the text "null" ahead of the
        // fixed suffix.
        setTitleBar(createActionBar(getIntent().getStringExtra("cityName") + "行程安排"), false);

        titleList = (RecyclerView) findViewById(R.id.title_list);
        contentList = (RecyclerView) findViewById(R.id.content_list);

        titleList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        contentList.setLayoutManager(new LinearLayoutManager(this));

        contentList.addOnScrollListener(new DaysScrollListener(this));

        titleAdapter = new EasyAdapter(new DayItemAdapter(this));
        titleList.setAdapter(titleAdapter);

        contentAdapter = new DaysRecycleAdapter(this, new DaysTripPlanAdapter(this));

        // This must come before setAdapter, because RecyclerView throws if stable ids change once
        // the adapter has observers.
        contentAdapter.setHasStableIds(true);

        contentList.setAdapter(contentAdapter);
    }

    @Override
    public boolean isVisibleContent() {
        return true;
    }

    @Override
    public View getContentView() {
        return null;
    }

    @Override
    public String getBottomBarText() {
        return "偏好调整";
    }

    @Override
    public void onConfirm() {
        // Forwards the state that applyPlan collected; before any plan arrives, the hotel fields,
        // parameter and dailyPlanList are all null.
        IncityPrefChooseActivity.startFromCityId(this, cityId, hotelPoiName, hotelPoiId, hotelPoiName, parameter, dailyPlanList);
    }
}
