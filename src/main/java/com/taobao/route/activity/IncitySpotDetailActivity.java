/*
 * Shows an in-city itinerary as a list split into sections, one per day, and scrolls to a
 * requested day. start() packs the day plans, the parameter, the plan id, the end city and the
 * anchor day into the intent. readIntent restores them, and initData passes the plans to showPlan,
 * which builds the rows with TripPlanInCityService. While registered on EventBus, the activity
 * redraws from the first day when a replanned trip arrives.
 */
package com.taobao.route.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.easyrecyclerview.layoutmanager.EasySectionLayoutManager;
import com.alibaba.fastjson.JSON;
import com.taobao.base.log.LogUtil;
import com.taobao.route.R;
import com.taobao.route.RouteLayout;
import com.taobao.route.adapter.SpotDetailAdapter;
import com.taobao.route.biz.TripPlanInCityService;
import com.taobao.route.biz.event.UpdateTripPlanInCityEvent;
import com.taobao.route.pojo.DailyPlanResult;
import com.taobao.route.pojo.TripPlanInCity;
import com.taobao.route.pojo.TripPlanInCityParameter;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@SuppressWarnings("AlibabaLowerCamelCaseVariableNaming")
public class IncitySpotDetailActivity extends BaseRouteWithBottomBarActivity {
    private RecyclerView listView;
    List<DailyPlanResult> dailyPlanList;
    TripPlanInCityParameter tripParameter;
    /**
     * Holds -1 when the id extra is absent.
     */
    long planId;
    private String endCity;
    /**
     * An index into the list of day-header positions that showPlan collects, where 0 is the first
     * day. It picks which day to scroll to.
     */
    private int anchorPosition;

    @Override
    protected void bindViews() {
        listView = (RecyclerView) findViewById(R.id.list);
    }

    @Override
    protected void initData() {
        readIntent();
        setupActionBar();
        listView.setLayoutManager(new EasySectionLayoutManager(this));
        bindScrollListener(listView);
        showPlan(dailyPlanList);
    }

    @Override
    protected String getTitleText() {
        return dailyPlanList != null && dailyPlanList.size() > 0 ?
                dailyPlanList.get(0).cityName + "行程安排" : "行程安排";
    }

    /**
     * buildSpotDetailItems also fills dayHeads with each day header's adapter position. For
     * example, with dayHeads [0, 5, 9] and an anchor of 1, the list scrolls to 5. An anchor
     * outside that list skips the scroll, and a refresh runnable is posted 10 ms after the scroll
     * request.
     */
    private void showPlan(@NonNull final List<DailyPlanResult> planList) {
        List<Integer> dayHeads = new LinkedList<>();
        listView.setAdapter(new SpotDetailAdapter(this,
                TripPlanInCityService.buildSpotDetailItems(planList, dayHeads), endCity));
        if (!dayHeads.isEmpty() && anchorPosition < dayHeads.size() && dayHeads.get(anchorPosition) != null) {
            listView.scrollToPosition(dayHeads.get(anchorPosition));
            listView.postDelayed(new SpotDetailRefreshRunnable(this), 10);
        }
    }

    /**
     * The event is ignored unless it has a result with a daily list. The anchor resets to 0 so the
     * new plan opens at day one, and tripParameter is replaced along with the list.
     */
    @Subscribe
    public void onUpdateTripPlanInCity(final UpdateTripPlanInCityEvent event) {
        TripPlanInCity newPlanInCity = event.newPlanInCity;
        if (newPlanInCity != null && newPlanInCity.result != null && newPlanInCity.result.dailyPlanResultList != null) {
            tripParameter = newPlanInCity.parameter;
            dailyPlanList = newPlanInCity.result.dailyPlanResultList;
            anchorPosition = 0;
            showPlan(newPlanInCity.result.dailyPlanResultList);
        }
    }

    /**
     * Empty or missing data only logs, leaving every field at its default. A JSON array with no
     * elements leaves dailyPlanList null, so the title falls back to the generic text.
     */
    private void readIntent() {
        if (getIntent() != null) {
            String jsonData = getIntent().getStringExtra("data");
            if (TextUtils.isEmpty(jsonData)) {
                LogUtil.error("no data found...");
            } else {
                endCity = getIntent().getStringExtra("end_city");
                planId = getIntent().getLongExtra("id", -1);
                String parameter = getIntent().getStringExtra("parameter");
                if (parameter != null) {
                    tripParameter = JSON.parseObject(parameter, TripPlanInCityParameter.class);
                }

                DailyPlanResult[] resultList = JSON.parseObject(jsonData, DailyPlanResult[].class);
                if (resultList != null && resultList.length > 0) {
                    dailyPlanList = Arrays.asList(resultList);
                }
                anchorPosition = getIntent().getIntExtra("anchor", 0);
            }
        }
    }

    /**
     * Anchor is the day index to open at, with 0 as the first day. The plans and the parameter are
     * sent as JSON strings and parsed again in readIntent.
     */
    public static void start(@NonNull final Context context,
                             final long planId,
                             @NonNull final TripPlanInCityParameter parameter,
                             @NonNull final List<DailyPlanResult> dailyPlanList,
                             @Nullable final String endCity,
                             final int anchor) {
        Intent intent = new Intent(context, IncitySpotDetailActivity.class);
        intent.putExtra("data", JSON.toJSONString(dailyPlanList));
        intent.putExtra("end_city", endCity);
        intent.putExtra("parameter", JSON.toJSONString(parameter));
        intent.putExtra("id", planId);
        intent.putExtra("anchor", anchor);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return RouteLayout.route_activity_incity_spot_detail;
    }

    @Override
    public boolean isVisibleContent() {
        return false;
    }

    @Override
    public View getContentView() {
        return null;
    }

    @Override
    public boolean hasExtraBottomBar() {
        return true;
    }

    @Override
    public View createExtraBottomBarView() {
        View bar = inflateView(RouteLayout.route_hover_btn_route_detail, null);
        ((TextView) bar.findViewById(R.id.left_btn)).setText("景点调整");
        bar.findViewById(R.id.left_btn).setOnClickListener(new SpotDetailAdjustClickListener(this));
        bar.findViewById(R.id.right_btn).setOnClickListener(new SpotDetailPrefClickListener(this));
        return bar;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering before listView is set to null stops an update event from reaching
        // showPlan while the view reference is gone.
        EventBus.getDefault().unregister(this);
        listView.setAdapter(null);
        listView = null;
    }

}
