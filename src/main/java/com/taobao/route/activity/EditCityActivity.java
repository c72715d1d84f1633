/*
 * Lets the user review and rearrange the cities of a trip plan that arrives as JSON in the "data"
 * extra. It shows the inter-city route on a map, the destination list with drag reordering, and
 * per-person cost and travel time in the bottom bar. Toggling same-city return, adding
 * destinations through a PostDestinationEventToEditCity, or pressing smart optimize each opens a
 * loading dialog and hands a request to TripPlanService with a callback that receives this
 * activity. Results come back through RefreshEditedCityEvent, whose handler either rebuilds the
 * list from the current plan or redraws everything from the new one via applyTripPlan. The
 * activity registers on the default EventBus in onCreate and unregisters in onDestroy.
 */
package com.taobao.route.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;
import android.widget.CompoundButton;
import android.support.v4.widget.NestedScrollView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.taobao.base.log.LogUtil;
import com.taobao.base.util.FormatUtil;
import com.taobao.base.util.TrackUtil;
import com.taobao.common.model.HotTouristCityListItem;
import com.taobao.common.model.InterCityPlan;
import com.taobao.common.model.InterCityRoute;
import com.taobao.common.model.TourCityInfo;
import com.taobao.common.model.TripPlan;
import com.taobao.common.model.TripPlanParameter;
import com.taobao.common.ui.actionbar.ActionBarBuilder;
import com.taobao.common.ui.actionbar.BaseActionBar;
import com.taobao.common.ui.widget.loading.LoadingDialog;
import com.taobao.common.ui.widget.map.BriefMapView;
import com.taobao.common.ui.widget.map.MapInfo;
import com.taobao.common.ui.widget.map.MapRouteDrawer;
import com.taobao.route.R;
import com.taobao.route.RouteLayout;
import com.taobao.route.RouteResourceIds;
import com.taobao.route.adapter.EditCityAdapter;
import com.taobao.route.biz.TripPlanService;
import com.taobao.route.biz.TripPlanTourCities;
import com.taobao.route.biz.event.PostDestinationEventToEditCity;
import com.taobao.route.biz.event.RefreshEditedCityEvent;
import com.taobao.route.dialog.DragStartListener;
import com.taobao.route.dialog.ItemDragCallback;
import com.taobao.route.pojo.GetLevel2CityHieTagListItem;
import com.taobao.route.pojo.InterCityRouteWrapper;
import com.taobao.route.pojo.TourCityInfoWrapper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Implements OnCheckedChangeListener for the same-city-return switch, and DragStartListener so the
 * list adapter can ask this activity to start a drag through its ItemTouchHelper.
 */
public class EditCityActivity extends BaseRouteWithBottomBarActivity implements
        CompoundButton.OnCheckedChangeListener, DragStartListener {

    /**
     * Parsed once from the intent and never reassigned here; every planning handler checks it and
     * its tripPlanParameter for null before sending a request.
     */
    TripPlan tripPlan;

    private BriefMapView mapView;
    /**
     * Map data built by TripPlanService from the plan in updateMap, rebuilt on every
     * applyTripPlan.
     */
    List<MapInfo> mapInfos;

    private NestedScrollView scrollContainer;

    private TextView cityCountView;//选择城市数量
    private RecyclerView cityListView;
    /**
     * Created anew by each setupCityList call; null until then, which startDrag guards against.
     */
    private ItemTouchHelper itemTouchHelper;
    SwitchCompat sameCityReturnSwitch;

    /**
     * The three cost views live in the bottom bar and are assigned only in getContentView, so
     * updateCostViews relies on that having run first.
     */
    private TextView expectPayCount;//总价
    private TextView transportPayCount;//交通价
    private TextView transportEventCount;//交通用时

    @Override
    protected void bindViews() {
        sameCityReturnSwitch = (SwitchCompat) findViewById(R.id.switch_round_allow);
        sameCityReturnSwitch.setOnCheckedChangeListener(this);
        cityCountView = (TextView) findViewById(R.id.city_count);
        cityListView = (RecyclerView) findViewById(R.id.city_list);
        scrollContainer = (NestedScrollView) findViewById(R.id.scroll_container);
        mapView = (BriefMapView)findViewById(R.id.map_container);
        mapView.setOnMapClickListener(new MapInfoClickListener(this));
    }

    @Override
    protected BaseActionBar createActionBar(String title) {
        // The right-hand text starts smart optimization through SmartOptimizeClickListener, which
        // is given this activity.
        BaseActionBar actionBar = new ActionBarBuilder(this)
                .setLeftIcon(RouteResourceIds.common_iconfont_xitongfanhui)
                .setRightVisible(View.GONE)
                .setRightText("智能优化").setRightTextListener(new SmartOptimizeClickListener(this))
                .setTitle(title).build();
        return actionBar;
    }

    /**
     * 执行智能规划
     */
    final void startSmartPlan() {
        // Without a plan parameter there is nothing to compare, so the user gets a toast and no
        // request is sent.
        if (tripPlan == null
                || tripPlan.tripPlanParameter == null) {
            showToast("数据还没有准备好");
            return;
        }
        final LoadingDialog loadingDialog = LoadingDialog.create(this);
        loadingDialog.setMessage("正在为您进行智能规划");
        // The dialog is not dismissed here; it is handed to OptimizeResultCallback together with
        // this activity.
        TripPlanService.compareTripPlans(tripPlan, new OptimizeResultCallback(this, loadingDialog));
    }

    @Override
    protected void initData() {
        // If the extra is missing, the views stay unfilled and ignoreCheckChange stays true.
        parseTripPlanFromIntent();
        if (tripPlan == null) {
            return;
        }
        applyTripPlan(tripPlan);
    }

    void applyTripPlan(@NonNull TripPlan tripPlan) {
        // Order matters: setupCityList creates an empty InterCityPlan when the plan has none, and
        // updateCostViews dereferences interCityPlan right after it.
        updateMap(tripPlan);
        setupCityList(tripPlan);
        updateCostViews(tripPlan);
        if (tripPlan.tripPlanParameter != null) {
            // This only fires onCheckedChanged if the switch state actually changes, and the first
            // such event is swallowed by ignoreCheckChange.
            this.sameCityReturnSwitch.setChecked(tripPlan.tripPlanParameter.sameCityReturn);
        }
        // Cleared here so that later user toggles trigger replanning even when the setChecked
        // above raised no change event.
        ignoreCheckChange = false;
    }

    private void updateCostViews(@NonNull TripPlan tripPlan) {
        // Amounts are shown per person using FormatUtil's currency format; transTime goes through
        // formatHours.
        this.expectPayCount.setText(String.format(Locale.CHINA, "%s/人", FormatUtil.formatDecimal(FormatUtil.currencyFormat, tripPlan.interCityPlan.totalCost)));
        this.transportPayCount.setText(String.format(Locale.CHINA, "%s/人", FormatUtil.formatDecimal(FormatUtil.currencyFormat, tripPlan.interCityPlan.transCost)));
        this.transportEventCount.setText(FormatUtil.formatHours(tripPlan.interCityPlan.transTime));
    }

    private void setupCityList(@NonNull TripPlan tripPlan) {
        cityListView.setHasFixedSize(true);
        cityListView.setLayoutManager(new LinearLayoutManager(this));

        // Missing route data is filled in on the plan object itself, so afterwards the plan has a
        // non-null interCityPlan and route list.
        if (tripPlan.interCityPlan == null) {
            tripPlan.interCityPlan = new InterCityPlan();
        }
        if (tripPlan.interCityPlan.interCityRouteList == null) {
            tripPlan.interCityPlan.interCityRouteList = new ArrayList<>();
        }
        final List<InterCityRouteWrapper> interCityRouteWrappers = new ArrayList<>();
        boolean hasDuplicateCity = false;//是否有重复城市
        // Routes whose wrappers compare equal collapse into one entry: the first occurrence keeps
        // its position and takes the later route's estimateDays as returnDays. For example, routes
        // r0..r3 where r3 equals r1 give [w0, w1, w2], with w1.returnDays = r3.estimateDays and
        // hasDuplicateCity true.
        for(InterCityRoute route: tripPlan.interCityPlan.interCityRouteList){
            InterCityRouteWrapper wrapper = new InterCityRouteWrapper(route);
            //有重复的城市
            if (interCityRouteWrappers.contains(wrapper)) {
                hasDuplicateCity = true;
                for (InterCityRouteWrapper wrapper1: interCityRouteWrappers) {
                    if (wrapper1.equals(wrapper)) {
                        wrapper1.returnDays = route.estimateDays;
                        break;
                    }
                }
            } else {
                interCityRouteWrappers.add(wrapper);
            }
        }
        // The first entry is dropped whenever more than one remains, so the example above displays
        // [w1, w2] and the header reads 2 cities; a lone entry is kept.
        if (interCityRouteWrappers.size() > 1) {
            interCityRouteWrappers.remove(0);
        }
        this.cityCountView.setText(String.format(Locale.CHINA, "目的地（%d个城市）", interCityRouteWrappers.size()));
        EditCityAdapter adapter = new EditCityAdapter(this, this, interCityRouteWrappers, hasDuplicateCity, tripPlan.tripPlanParameter);
        // The drag callback works on the adapter, and the adapter reaches startDrag through the
        // DragStartListener passed as this.
        itemTouchHelper = new ItemTouchHelper(new ItemDragCallback(adapter));
        itemTouchHelper.attachToRecyclerView(cityListView);
        cityListView.setAdapter(adapter);
        cityListView.setNestedScrollingEnabled(false);
    }

    private void updateMap(@NonNull TripPlan tripPlan) {
        mapInfos = TripPlanService.buildInterCityMapInfos(tripPlan);
        MapRouteDrawer.drawMapInfos(this, mapInfos, mapView);
    }

    /**
     * Starts true so the first programmatic setChecked in applyTripPlan does not send a planning
     * request; onCheckedChanged and applyTripPlan both reset it to false.
     */
    boolean ignoreCheckChange = true;

    @Subscribe
    public void onUpdateUI(RefreshEditedCityEvent event) {
        TripPlan newTripPlan = event.newTripPlan;
        // A null plan rebuilds the list with a fresh adapter from the current plan, discarding any
        // reordering the old adapter showed.
        if (newTripPlan == null) {
            //列表复原
            setupCityList(tripPlan);
        } else {
            // The current plan is passed first and the new one second, then the screen is redrawn
            // from newTripPlan; the field still refers to the same object.
            TripPlanService.copyTripPlanFields(tripPlan, newTripPlan);
            applyTripPlan(newTripPlan);
        }
    }

    @Subscribe
    public void onUpdateCityList(PostDestinationEventToEditCity event) {
        // The dialog is created before the null check so the failure branch can dismiss it; on
        // success it goes to OptimizedPlanCallback.
        final LoadingDialog loadingDialog = LoadingDialog.create(this);
        loadingDialog.setMessage("正在为您规划");
        if (tripPlan != null && tripPlan.tripPlanParameter != null) {
            Map<GetLevel2CityHieTagListItem, Set<HotTouristCityListItem>> map = event.selectedMap;
            List<TourCityInfo> tourCityInfos = new ArrayList<>();
            // Every selected city in every group becomes a TourCityInfo with its recommended visit
            // days, appended in the order the map yields its sets.
            for (Set<HotTouristCityListItem> items: map.values()) {
                for (HotTouristCityListItem item: items) {
                    TourCityInfo tourCityInfo = new TourCityInfo();
                    tourCityInfo.cityName = item.cityName;
                    tourCityInfo.cityId = item.id;
                    tourCityInfo.tourDays = item.recommendVisitDays;

                    tourCityInfos.add(tourCityInfo);
                }
            }

            // Edits go to the result of TripPlanParameter.copy, not to tripPlan.tripPlanParameter
            // directly.
            TripPlanParameter tripPlanParameter = TripPlanParameter.copy(tripPlan.tripPlanParameter);
            if (tripPlanParameter.tourCityList == null) {
                tripPlanParameter.tourCityList = tourCityInfos;
            } else {
                // A closed loop, meaning at least two entries with first equal to last, loses its
                // closing city before new ones are appended. For example, [A, B, A] plus [C]
                // becomes [A, B, C].
                if (tripPlanParameter.tourCityList.size() >= 2) {
                    if (tripPlanParameter.tourCityList.get(0).equals(tripPlanParameter.tourCityList.get(tripPlanParameter.tourCityList.size() - 1))) {
                        tripPlanParameter.tourCityList.remove(tripPlanParameter.tourCityList.size() - 1);
                    }
                }
                tripPlanParameter.tourCityList.addAll(tourCityInfos);
            }
            // If the plan has a repeated tour city, it is appended again at the end, and when it
            // matches the first city by cityId that first entry takes the duplicate's tourDays.
            // Continuing the example, a duplicate A yields [A, B, C, A].
            TourCityInfoWrapper duplicateWrapper = TripPlanService.findDuplicateTourCity(tripPlan);
            if (duplicateWrapper != null) {
                tripPlanParameter.tourCityList.add(duplicateWrapper.info);
                if (tripPlanParameter.tourCityList.get(0).cityId.equals(duplicateWrapper.info.cityId)) {
                    tripPlanParameter.tourCityList.get(0).tourDays = duplicateWrapper.tourDays;
                }
            }
            tripPlanParameter.keepCityListOrdered = true;
            TripPlanService.executeTripPlan(tripPlanParameter, new OptimizedPlanCallback(this, loadingDialog));
        } else {
            LogUtil.error("onUpdateCityList->tripPlanParameter==null");
            showToast("数据异常");
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Each start scrolls the container back to the top.
        scrollContainer.smoothScrollTo(0, 0);
    }

    @Override
    protected int getLayoutId() {
        return RouteLayout.route_activity_edit_city;
    }

    @Override
    public boolean isVisibleContent() {
        return true;
    }

    @Override
    public View getContentView() {
        View v = inflateView(RouteLayout.route_bottom_bar_edit_city, null);
        expectPayCount = (TextView) v.findViewById(R.id.expect_pay_count);
        transportPayCount = (TextView) v.findViewById(R.id.transport_pay_count);
        transportEventCount = (TextView) v.findViewById(R.id.transport_event_count);

        TextView textView = (TextView) v.findViewById(R.id.tv_confirm);
        // The confirm text in the bottom bar saves the plan through SavePlanClickListener.
        textView.setOnClickListener(new SavePlanClickListener(this));

        return v;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean sameCityReturn) {
        // The click is tracked before any guard, so programmatic switch changes and swallowed
        // events are tracked too.
        TrackUtil.trackClick("设置同城往返开关");
        if(tripPlan == null || tripPlan.tripPlanParameter == null) {
            return;
        }
        // Swallows exactly one change event after the flag was set.
        if (ignoreCheckChange) {
            ignoreCheckChange = false;
            return;
        }
        // The request is built from mergeTourCityList's result with the new switch value and
        // ordered cities; EditCityRefreshCallback also receives the switch value.
        TripPlanParameter tripPlanParameter = TripPlanTourCities.mergeTourCityList(tripPlan);
        tripPlanParameter.sameCityReturn = sameCityReturn;
        tripPlanParameter.keepCityListOrdered = true;
        final LoadingDialog loadingDialog = LoadingDialog.create(this);
        loadingDialog.setMessage("正在为您进行规划");
        TripPlanService.executeTripPlan(tripPlanParameter,
                new EditCityRefreshCallback(this, loadingDialog, sameCityReturn));
    }

    @Override
    public void startDrag(@NonNull RecyclerView.ViewHolder holder) {
        // Null before the list has been set up.
        if (itemTouchHelper != null) {
            itemTouchHelper.startDrag(holder);
        }
    }

    private void parseTripPlanFromIntent() {
        if (getIntent() != null) {
            String data = getIntent().getStringExtra("data");
            if (data != null) {
                // A missing extra leaves tripPlan null, and initData then skips all view setup.
                tripPlan = JSON.parseObject(data, TripPlan.class);
            }
        }
    }

    public static void start(@NonNull Context context,
                              @NonNull String tripPlanJsonString) {
        Intent intent = new Intent(context, EditCityActivity.class);
        // The key must match the one read in parseTripPlanFromIntent.
        intent.putExtra("data", tripPlanJsonString);
        context.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The map view's lifecycle is forwarded here and from onPause and onResume.
        mapView.onDestroy();
        // Pairs with the registration in onCreate so events stop reaching a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }
}
