/*
 * Builds the trip overview through the BaseRouteWithBottomBarActivity hooks. initData registers
 * with EventBus and picks the plan source from the type extra; a saved id goes through TripPlanApi
 * and a JSON plan is handled at once, both ending in TripPlanLoadCallback. loadInCityPlans resets
 * the adapter over the plan and inCityPlanMap, then asks TripPlanInCityService for each route's
 * in-city plan with TripPlanInCityCallback. Update events either show a plan they carry or reload
 * the current plan by id.
 */
package com.taobao.route.activity;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.util.LongSparseArray;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.taobao.common.model.InterCityRoute;
import com.taobao.common.model.TripPlan;
import com.taobao.common.ui.actionbar.ActionBarBuilder;
import com.taobao.common.ui.actionbar.BaseActionBar;
import com.taobao.route.R;
import com.taobao.route.RouteLayout;
import com.taobao.route.adapter.TripPlanAdapter;
import com.taobao.route.biz.TripPlanApi;
import com.taobao.route.biz.TripPlanInCityService;
import com.taobao.route.biz.event.UpdateTripPlanEvent;
import com.taobao.route.pojo.TripPlanInCity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * 行程概览: the trip's cities, their routes and days, transport and hotels. type "from_create" and
 * "from_article" hand the plan as JSON, "from_route" hands a saved trip id.
 */
public class RouteDetailActivity extends BaseRouteWithBottomBarActivity {
    /**
     * Extra keys written by start and read back in initData.
     */
    private static final String TYPE_KEY = "type";
    private static final String DATA_KEY = "data";

    /**
     * Read by both update handlers; while it is null those events that need a reload do nothing.
     */
    TripPlan tripPlan;
    /**
     * Copied into the adapter's startPassed each time loadInCityPlans builds one.
     */
    boolean tripStarted;
    List<TripPlanInCity> inCityPlans;
    /**
     * Final, long-keyed map reused across loads: each loadInCityPlans clears it and hands it to
     * the new adapter.
     */
    final LongSparseArray<TripPlanInCity> inCityPlanMap = new LongSparseArray<>();
    RecyclerView recyclerView3;

    /**
     * type selects how initData reads data: "from_route" expects a numeric trip id, "from_create"
     * and "from_article" a TripPlan JSON string.
     */
    public static void start(@NonNull Context context, @NonNull String type, @NonNull String data) {
        Intent intent = new Intent(context, RouteDetailActivity.class);
        intent.putExtra(TYPE_KEY, type);
        intent.putExtra(DATA_KEY, data);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return RouteLayout.route_activity_route_detail;
    }

    @Override
    protected void bindViews() {
        recyclerView3 = (RecyclerView) findViewById(R.id.list);
        recyclerView3.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected BaseActionBar createActionBar(String title) {
        return new ActionBarBuilder(this)
                .setRightTextVisible(View.VISIBLE)
                .setRightVisible(View.GONE)
                .setRightText("编辑城市")
                .setRightTextListener(new RouteDetailEditClickListener(this))
                .setTitle(title)
                .build();
    }

    @Override
    protected void initData() {
        // Registered here and unregistered in onDestroy; the @Subscribe handlers receive events
        // only between the two.
        EventBus.getDefault().register(this);
        // The extra bar built by createExtraBottomBarView starts hidden.
        hideExtraBottomBar();
        String type = getIntent().getStringExtra(TYPE_KEY);
        String data = getIntent().getStringExtra(DATA_KEY);
        if ("from_route".equals(type)) {
            // No trip name comes with the intent, so tripName is null.
            loadTripPlanFromData(data, null);
        } else if ("from_create".equals(type) || "from_article".equals(type)) {
            TripPlan plan = null;
            try {
                // A malformed string such as "abc" is only printed and leaves plan null, and that
                // null is still passed on.
                plan = JSON.parseObject(data, TripPlan.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            new TripPlanLoadCallback(this, null, null).handleTripPlan(plan);
        } else {
            // Any other type, including a missing extra (null), only shows a toast.
            showToast("参数不合法");
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Loads a saved trip by its id; a failure offers a retry with the same id.
     */
    void loadTripPlanFromData(String tripId, String tripName) {
        long id;
        try {
            // Null, empty, non-numeric or out-of-range text, e.g. "12a" or "9223372036854775808",
            // only toasts and sends no request.
            id = Long.parseLong(tripId);
        } catch (Exception e) {
            showToast("参数不合法");
            return;
        }
        // Loading is shown only once the id has parsed.
        showLoading();
        TripPlanApi.getTripPlanDetail(id, new TripPlanLoadCallback(this, tripId, tripName));
    }

    /**
     * Shows the plan's cities, then asks for each city's own day plans.
     */
    void loadInCityPlans(@NonNull TripPlan plan) {
        hideException();
        inCityPlanMap.clear();
        // A fresh adapter on every call, with the cleared map and the current tripStarted, so rows
        // of an earlier plan are gone before the in-city answers arrive.
        TripPlanAdapter adapter = new TripPlanAdapter(this, plan, inCityPlanMap);
        adapter.startPassed = tripStarted;
        recyclerView3.setAdapter(adapter);

        List<Long> inCityPlanIds = new ArrayList<>();
        // A missing interCityPlan or route list gives no ids; routes without an inCityPlanId are
        // skipped, e.g. routes with ids 5, null, 7 ask for [5, 7].
        if (plan.interCityPlan != null && plan.interCityPlan.interCityRouteList != null) {
            for (InterCityRoute route : plan.interCityPlan.interCityRouteList) {
                if (route.inCityPlanId != null) {
                    inCityPlanIds.add(route.inCityPlanId);
                }
            }
        }
        // With no ids no request is made and the map stays empty.
        if (!inCityPlanIds.isEmpty()) {
            TripPlanInCityService.execAndSaveTripPlanInCityList(plan.id, inCityPlanIds, new TripPlanInCityCallback(this));
        }
    }

    @Subscribe
    public void onUpdateTripPlan(UpdateTripPlanEvent event) {
        // A plan carried by the event is shown directly; otherwise the current plan reloads by id,
        // e.g. id 42 goes out as "42" and parses back to 42.
        if (event.mNewTripPlan != null) {
            new TripPlanLoadCallback(this, null, null).handleTripPlan(event.mNewTripPlan);
        } else if (tripPlan != null) {
            loadTripPlanFromData(String.valueOf(tripPlan.id), tripPlan.name);
        }
    }

    @Subscribe
    public void onUpdateTripPlanInCity(com.taobao.route.biz.event.UpdateTripPlanInCityEvent event) {
        // Any in-city change reloads the whole plan by id.
        if (tripPlan != null) {
            loadTripPlanFromData(String.valueOf(tripPlan.id), tripPlan.name);
        }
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
        return "完成";
    }

    @Override
    public void onConfirm() {
        // 完成 runs the same listener class as the main click, given bottomBar as the clicked view.
        new RouteDetailMainClickListener(this).onClick(bottomBar);
    }

    @Override
    public boolean hasExtraBottomBar() {
        return true;
    }

    @Override
    public View createExtraBottomBarView() {
        // Inflated without a parent; labels are set in code, left 重新规划 (replan) and right 费用预览
        // (cost preview), each with its own listener.
        View bar = inflateView(RouteLayout.route_hover_btn_route_detail, null);
        ((TextView) bar.findViewById(R.id.left_btn)).setText("重新规划");
        ((TextView) bar.findViewById(R.id.right_btn)).setText("费用预览");
        bar.findViewById(R.id.left_btn).setOnClickListener(new RouteDetailReplanClickListener(this));
        bar.findViewById(R.id.right_btn).setOnClickListener(new RouteDetailPreviewClickListener(this));
        return bar;
    }
}
