/*
 * Lets the user adjust preferences for an in-city trip and submits them: shopping and eating
 * style, a pace for each day, spots to include and spots to exclude, and optionally the number of
 * days and the hotel. One of two static starters packs a TripPlanInCityParameter as JSON into the
 * intent. readIntent parses it, and initData chooses a mode from the show_travel flag: setupViews
 * for days and hotel, or loadParameter for editing a plan by id. Both paths end in bindAdapters,
 * which builds every picker. The user's choices live in fields changed by onTagClick, EventBus
 * events and listeners; onConfirm writes them back into tripParameter and sends a create request
 * or a save request.
 */
package com.taobao.route.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.taobao.base.log.LogUtil;
import com.taobao.base.util.DisplayUtils;
import com.taobao.common.enums.RestaurantPreference;
import com.taobao.common.enums.ShoppingPreference;
import com.taobao.common.enums.TimeSchedulePreference;
import com.taobao.common.event.NewFeeItemEvent;
import com.taobao.common.ui.widget.loading.LoadingDialog;
import com.taobao.route.PrefLists;
import com.taobao.route.R;
import com.taobao.route.RouteLayout;
import com.taobao.route.adapter.PrefRectAdapter;
import com.taobao.route.adapter.PrefRectNoImageAdapter;
import com.taobao.route.adapter.StrengthAdapter;
import com.taobao.route.biz.TripPlanInCityRequests;
import com.taobao.route.biz.event.UpdatePOIListEvent;
import com.taobao.route.pojo.CityDailyPlanParameter;
import com.taobao.route.pojo.DailyPlanResult;
import com.taobao.route.pojo.SearchPOIItem;
import com.taobao.route.pojo.TourPOI;
import com.taobao.route.pojo.TripPlanInCityParameter;
import com.taobao.route.view.FlowLayout;
import com.taobao.route.view.GridTagFlowLayout;
import com.taobao.route.view.RouteBottomBarCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@SuppressWarnings({"FieldCanBeLocal", "AlibabaLowerCamelCaseVariableNaming"})
public class IncityPrefChooseActivity extends BaseRouteWithBottomBarActivity implements RouteBottomBarCallback {

    // Extra keys are shared by the two static starters and readIntent. Renaming one side alone
    // silently drops that value, because each getter then returns its default.
    private static String SHOW_TRAVEL_KEY = "show_travel";
    private static String JSON_DATA_KEY = "json_data";
    private static String CITY_ID_KEY = "city_id";
    private static String HOTEL_NAME_KEY = "hotel_name";
    private static String HOTEL_ID_KEY = "hotel_id";
    private static String HOTEL_DESC_KEY = "hotel_desc";
    private static String INCITY_ID_KEY = "incity_id";
    private static String DAILY_PLAN_LIST_KEY = "daily_plan_list";

    // Per-day pace settings, sent as cityDailyPlanParameterList on confirm. buildDayViews swaps
    // the whole list, either for the parameter's own list or for fresh entries set to NORMAL.
    public List<CityDailyPlanParameter> dailyPlanParameters = new ArrayList<>();
    private GridTagFlowLayout shoppingFlow;
    private GridTagFlowLayout eatingFlow;
    private GridTagFlowLayout travelDaysFlow;
    // Parsed from the daily_plan_list extra; in this class it is read only by getTitleText.
    List<DailyPlanResult> dailyPlanList;
    RecyclerView whiteListView;
    RecyclerView blackListView;
    private ViewGroup funStrengthContainer;

    // Spots to include and spots to exclude. Both lists are filled by bindAdapters and grown by
    // updateList, and each is converted back to TourPOI objects on confirm.
    List<SearchPOIItem> whiteList = new ArrayList<>();
    List<SearchPOIItem> blackList = new ArrayList<>();
    private RestaurantPreference restaurantPreference;
    private ShoppingPreference shoppingPreference;
    // Set in readIntent from the size of the parameter's daily list, which is 0 when that list is
    // absent. The days flow changes it to the chosen position plus 1, and savePlan sends it.
    private int dayCount;
    // True when started by startFromCityId: days and hotel can be edited and confirm creates a
    // plan. False means an existing plan is edited by planId.
    private boolean showTravel = false;
    private ViewGroup travelContainer;
    private TextView hotelNameView;
    private TextView hotelDescView;
    private TextView changeHotelView;
    private ViewGroup hotelContainer;
    private ScrollView scrollContainer;
    String cityId;
    String hotelId;
    private String hotelName;
    private String hotelDesc;
    // Holds -1 when the extra is absent; initData and onConfirm both treat -1 as no plan.
    private long planId;
    private TripPlanInCityParameter tripParameter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A NewFeeItemEvent that was posted as sticky before this point is delivered to onUpdateUI
        // as soon as the activity registers.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void bindViews() {
        shoppingFlow = (GridTagFlowLayout) findViewById(R.id.flow_shopping);
        eatingFlow = (GridTagFlowLayout) findViewById(R.id.flow_eating);
        travelDaysFlow = (GridTagFlowLayout) findViewById(R.id.flow_travel_days);
        whiteListView = (RecyclerView) findViewById(R.id.spot_white_list);
        blackListView = (RecyclerView) findViewById(R.id.spot_black_list);
        funStrengthContainer = (ViewGroup) findViewById(R.id.fun_strength_container);
        scrollContainer = (ScrollView) findViewById(R.id.scroll_container);
        travelContainer = (ViewGroup) findViewById(R.id.travel_container);
        hotelNameView = (TextView) findViewById(R.id.hotel_name);
        changeHotelView = (TextView) findViewById(R.id.change_hotel);
        hotelDescView = (TextView) findViewById(R.id.hotel_desc);
        hotelContainer = (ViewGroup) findViewById(R.id.hotel_container);
    }

    // Adds spots chosen on another screen to the list named by event.isWhite. An item already in
    // either list is skipped, judged by SearchPOIItem.equals, so no spot can be both included and
    // excluded, or appear twice. The page then scrolls to the bottom so the new rows are visible.
    @Subscribe
    public void updateList(@NonNull final UpdatePOIListEvent event) {
        if (whiteList != null && blackList != null) {
            if (event.isWhite) {
                for (SearchPOIItem item : event.selectedList) {
                    if (!whiteList.contains(item) && !blackList.contains(item)) {
                        whiteList.add(item);
                    }
                }
                whiteListView.getAdapter().notifyDataSetChanged();
            } else {
                for (SearchPOIItem item : event.selectedList) {
                    if (!blackList.contains(item) && !whiteList.contains(item)) {
                        blackList.add(item);
                    }
                }
                blackListView.getAdapter().notifyDataSetChanged();
            }

            DisplayUtils.scrollToBottom(scrollContainer);
        }
    }

    // Because this handler is sticky, it still gets a hotel change posted while the activity was
    // not registered. A null newHotelId keeps the current id, but the name and description are
    // always overwritten. Removing the event afterwards stops a later registration from applying
    // it again.
    @Subscribe(sticky = true)
    public void onUpdateUI(final NewFeeItemEvent event) {
        if (event.newHotelId != null) {
            hotelId = event.newHotelId;
        }
        hotelNameView.setText(event.newHotelName);
        hotelDescView.setText(event.newHotelDesc);
        EventBus.getDefault().removeStickyEvent(event);
    }

    // Each mode has its own requirements. Days mode needs a parsed parameter and at least one day,
    // so the JSON must carry a non-empty daily list. Edit mode needs a plan id and a daily list.
    // If they are not met, a toast is shown and the activity closes.
    @Override
    protected void initData() {
        readIntent();
        setupActionBar();
        if (showTravel) {
            if (tripParameter != null && dayCount > 0) {
                setupViews(dayCount, tripParameter);
            } else {
                showToast("参数不合法");
                finish();
            }
        } else {
            if (planId != -1 && tripParameter != null && tripParameter.cityDailyPlanParameterList != null) {
                loadParameter(tripParameter);
            } else {
                showToast("参数不合法");
                finish();
            }
        }
    }

    @Override
    protected String getTitleText() {
        // The title is built from the first day's city name; a null or empty list gives the
        // generic title.
        return dailyPlanList != null && dailyPlanList.size() > 0 ?
                dailyPlanList.get(0).cityName + "偏好调整" : "偏好调整";
    }

    // Edit mode hides the days and hotel section, takes cityId from the parameter, and sets the
    // number of day rows from the size of the parameter's daily list.
    private void loadParameter(final TripPlanInCityParameter parameter) {
        travelContainer.setVisibility(View.GONE);
        cityId = parameter.cityId;
        bindAdapters(parameter.cityDailyPlanParameterList.size(), parameter);
    }

    private void setupViews(final int dayCount, final TripPlanInCityParameter parameter) {
        travelContainer.setVisibility(View.VISIBLE);
        // The hotel block is shown when either the name or the description is present; otherwise
        // it stays hidden.
        if (hotelName != null || hotelDesc != null) {
            hotelContainer.setVisibility(View.VISIBLE);
            hotelDescView.setText(hotelDesc);
            hotelNameView.setText(hotelName);
            changeHotelView.setOnClickListener(new HotelChangeClickListener(this));
        } else {
            hotelContainer.setVisibility(View.GONE);
        }

        PrefRectNoImageAdapter dayAdapter = new PrefRectNoImageAdapter(PrefLists.dayOptions(), 0);
        travelDaysFlow.setAdapter(dayAdapter);
        // Option position p stands for p+1 days, the same mapping onTagClick uses. So 3 days
        // preselects index 2.
        dayAdapter.setSelectedList(new int[]{dayCount - 1});
        travelDaysFlow.setOnTagClickListener(this);
        bindAdapters(dayCount, parameter);
    }

    // Both preferences are preselected by enum ordinal, and onTagClick maps a click back with
    // values()[position]. So the option lists from PrefLists must follow the enum declaration
    // order. Both preferences in the parameter must also be non-null, because ordinal() is called
    // on them.
    private void bindAdapters(final int dayCount, final TripPlanInCityParameter parameter) {
        PrefRectAdapter shoppingAdapter = new PrefRectAdapter(PrefLists.schedulePrefs(), 1);
        shoppingFlow.setAdapter(shoppingAdapter);
        shoppingPreference = parameter.shoppingPreference;
        shoppingAdapter.setSelectedList(new int[]{parameter.shoppingPreference.ordinal()});
        shoppingFlow.setOnTagClickListener(this);

        PrefRectAdapter eatingAdapter = new PrefRectAdapter(PrefLists.arrangePrefs(), 1);
        eatingFlow.setAdapter(eatingAdapter);
        restaurantPreference = parameter.restaurantPreference;
        eatingAdapter.setSelectedList(new int[]{parameter.restaurantPreference.ordinal()});
        eatingFlow.setOnTagClickListener(this);

        // Passing the parameter's own daily list lets the day rows preselect each day's stored
        // pace.
        buildDayViews(dayCount, parameter.cityDailyPlanParameterList);

        whiteListView.setLayoutManager(new LinearLayoutManager(this));
        blackListView.setLayoutManager(new LinearLayoutManager(this));
        // With nested scrolling off, the lists don't scroll on their own; the enclosing ScrollView
        // scrolls them with the rest of the page.
        whiteListView.setNestedScrollingEnabled(false);
        blackListView.setNestedScrollingEnabled(false);
        // A null list from the parameter keeps the current entries. A non-null list replaces them
        // with converted copies.
        if (parameter.poiWhiteList != null) {
            whiteList.clear();
            for (TourPOI poi : parameter.poiWhiteList) {
                whiteList.add(TripPlanInCityRequests.toSearchPOIItem(poi));
            }
        }

        if (parameter.poiBlackList != null) {
            blackList.clear();
            for (TourPOI poi : parameter.poiBlackList) {
                blackList.add(TripPlanInCityRequests.toSearchPOIItem(poi));
            }
        }

        whiteListView.setAdapter(new SpotListAdapter(this, this, whiteList, true));
        blackListView.setAdapter(new SpotListAdapter(this, this, blackList, false));
    }

    @Override
    public boolean isVisibleContent() {
        return true;
    }

    @Override
    public void onConfirm() {
        // Nothing is sent without a parameter. Days mode also needs cityId and edit mode needs
        // planId; if either is missing, the failure is only logged.
        if (tripParameter != null) {
            if (showTravel) {
                if (cityId != null) {
                    savePlan();
                } else {
                    LogUtil.error("city id not found...");
                }
            } else {
                if (planId != -1) {
                    replan();
                } else {
                    LogUtil.error("trip plan in city id not found...");
                }
            }
        }
    }

    // Writes the on-screen state into tripParameter, changing the parsed object in place, and
    // saves it against planId. Unlike savePlan, it does not set hotelId.
    private void replan() {
        LoadingDialog loading = LoadingDialog.show(this);
        loading.setMessage("正在为您重新规划");
        tripParameter.cityDailyPlanParameterList = dailyPlanParameters;
        tripParameter.restaurantPreference = restaurantPreference;
        tripParameter.shoppingPreference = shoppingPreference;
        tripParameter.poiWhiteList = new ArrayList<>();
        for (SearchPOIItem item : whiteList) {
            tripParameter.poiWhiteList.add(TripPlanInCityRequests.toTourPOI(item));
        }
        tripParameter.poiBlackList = new ArrayList<>();
        for (SearchPOIItem item : blackList) {
            tripParameter.poiBlackList.add(TripPlanInCityRequests.toTourPOI(item));
        }
        TripPlanInCityRequests.saveTripPlanInCity(planId, tripParameter, new IncityPrefSaveCallback(this, loading));
    }

    // Same copying as replan, plus hotelId. It then creates a plan for cityId with the current
    // dayCount, so a day count changed in the days flow is sent here.
    private void savePlan() {
        LoadingDialog loading = LoadingDialog.show(this);
        loading.setMessage("正在为您保存规划方案");
        tripParameter.cityDailyPlanParameterList = dailyPlanParameters;
        tripParameter.restaurantPreference = restaurantPreference;
        tripParameter.shoppingPreference = shoppingPreference;
        tripParameter.poiWhiteList = new ArrayList<>();
        tripParameter.hotelId = hotelId;
        for (SearchPOIItem item : whiteList) {
            tripParameter.poiWhiteList.add(TripPlanInCityRequests.toTourPOI(item));
        }
        tripParameter.poiBlackList = new ArrayList<>();
        for (SearchPOIItem item : blackList) {
            tripParameter.poiBlackList.add(TripPlanInCityRequests.toTourPOI(item));
        }
        TripPlanInCityRequests.createDaysTripPlanInCity(cityId, dayCount, tripParameter,
                new IncityPrefUpdateCallback(this, loading));
    }


    @Override
    public View getContentView() {
        return null;
    }

    @Override
    public String getBottomBarText() {
        return "保存";
    }

    @Override
    protected int getLayoutId() {
        return RouteLayout.route_activity_incity_pref_choose;
    }

    // One listener serves all three flows; the parent's id tells them apart. A position outside
    // the enum's range throws. Choosing a day count rebuilds the rows with no stored plans, which
    // resets every day's pace. For example, position 4 gives 5 days with five new NORMAL entries.
    @Override
    public boolean onTagClick(final View view, final int position, final FlowLayout parent) {
        int id = parent.getId();
        if (id == R.id.flow_shopping) {
            shoppingPreference = ShoppingPreference.values()[position];
        } else if (id == R.id.flow_eating) {
            restaurantPreference = RestaurantPreference.values()[position];
        } else if (id == R.id.flow_travel_days) {
            dayCount = position + 1;
            buildDayViews(position + 1, null);
        }

        return true;
    }

    // A count of zero or less changes nothing. With plans null, the method creates dayCount NORMAL
    // entries and preselects position 1 in every row. With plans given, it reuses that list as is
    // and preselects each day's stored ordinal, but only when the list size equals dayCount.
    // Otherwise, or when a day's preference is null, position 1 is the default.
    private void buildDayViews(final int dayCount, @Nullable final List<CityDailyPlanParameter> plans) {
        if (dayCount > 0) {
            if (plans == null) {
                dailyPlanParameters = new ArrayList<>();
                for (int idx = 0; idx < dayCount; idx++) {
                    CityDailyPlanParameter parameter = new CityDailyPlanParameter();
                    parameter.timeSchedulePreference = TimeSchedulePreference.NORMAL;
                    dailyPlanParameters.add(parameter);
                }
            } else {
                dailyPlanParameters = plans;
            }
            // Old rows are removed first so that switching from 5 to 3 days leaves exactly three
            // rows.
            funStrengthContainer.removeAllViews();
            for (int idx = 1; idx <= dayCount; idx++) {
                View item = inflateView(RouteLayout.route_item_pref_fun_strength, null);
                TextView textView = (TextView) item.findViewById(R.id.day_num);
                textView.setText(String.format(Locale.CHINA, "第%d天", idx));
                GridTagFlowLayout layout = (GridTagFlowLayout) item.findViewById(R.id.flow_fun_strength);
                // The posted runnable runs on a later pass of the UI queue, after this loop has
                // added the row to the container.
                layout.post(new LayoutRequestRunnable(this, layout));
                // The tag is the 1-based day number, matching the label; the matching
                // dailyPlanParameters entry is at idx - 1.
                layout.setTag(idx);
                StrengthAdapter funAdapter = new StrengthAdapter(PrefLists.paceOptions());
                layout.setAdapter(funAdapter);
                if (plans == null) {
                    funAdapter.setSelectedList(new int[]{1});
                } else if (dayCount == plans.size()) {
                    CityDailyPlanParameter parameter = plans.get(idx - 1);
                    if (parameter.timeSchedulePreference != null) {
                        funAdapter.setSelectedList(new int[]{parameter.timeSchedulePreference.ordinal()});
                    } else {
                        funAdapter.setSelectedList(new int[]{1});
                    }
                } else {
                    funAdapter.setSelectedList(new int[]{1});
                }
                layout.setOnTagClickListener(new TimeSchedulePrefSelectListener(this));
                funStrengthContainer.addView(item);
            }
        }
    }

    // A missing JSON extra leaves tripParameter null, which initData rejects. cityId is read in
    // both modes; in edit mode it is null here, and loadParameter then sets it from the parameter.
    public void readIntent() {
        Intent intent = getIntent();

        if (intent != null) {
            showTravel = intent.getBooleanExtra(SHOW_TRAVEL_KEY, false);
            String jsonString = intent.getStringExtra(JSON_DATA_KEY);
            if (jsonString != null) {
                tripParameter = JSON.parseObject(jsonString, TripPlanInCityParameter.class);
                if (tripParameter.cityDailyPlanParameterList != null) {
                    dayCount = tripParameter.cityDailyPlanParameterList.size();
                }
            }
            cityId = intent.getStringExtra(CITY_ID_KEY);
            hotelName = intent.getStringExtra(HOTEL_NAME_KEY);
            hotelDesc = intent.getStringExtra(HOTEL_DESC_KEY);
            hotelId = intent.getStringExtra(HOTEL_ID_KEY);
            planId = intent.getLongExtra(INCITY_ID_KEY, -1L);
            String incityPlanJson = intent.getStringExtra(DAILY_PLAN_LIST_KEY);
            if (incityPlanJson != null) {
                dailyPlanList = JSON.parseArray(incityPlanJson, DailyPlanResult.class);
            }
        }
    }

    // Starts days mode. The parameter and the plan list travel as JSON strings and are parsed
    // again, so the activity works on its own copies, not on the caller's objects.
    public static void startFromCityId(@NonNull final Context context, @NonNull final String cityId,
                                       @Nullable final String hotelName, @Nullable final String hotelId,
                                       @Nullable final String hotelDesc,
                                       @NonNull final TripPlanInCityParameter parameter,
                                       @NonNull final List<DailyPlanResult> incityPlanList) {
        Intent intent = new Intent(context, IncityPrefChooseActivity.class);
        intent.putExtra(SHOW_TRAVEL_KEY, true);
        intent.putExtra(JSON_DATA_KEY, JSON.toJSONString(parameter));
        intent.putExtra(CITY_ID_KEY, cityId);
        intent.putExtra(HOTEL_NAME_KEY, hotelName);
        intent.putExtra(HOTEL_ID_KEY, hotelId);
        intent.putExtra(HOTEL_DESC_KEY, hotelDesc);
        intent.putExtra(DAILY_PLAN_LIST_KEY, JSON.toJSONString(incityPlanList));
        context.startActivity(intent);
    }

    // Starts edit mode. It passes no city or hotel extras, so the hotel section stays hidden and
    // cityId comes from the parameter.
    public static void startFromPlanId(@NonNull final Context context, final long planId,
                                       @NonNull final TripPlanInCityParameter parameter,
                                       @NonNull final List<DailyPlanResult> incityPlanList) {
        Intent intent = new Intent(context, IncityPrefChooseActivity.class);
        intent.putExtra(SHOW_TRAVEL_KEY, false);
        intent.putExtra(JSON_DATA_KEY, JSON.toJSONString(parameter));
        intent.putExtra(INCITY_ID_KEY, planId);
        intent.putExtra(DAILY_PLAN_LIST_KEY, JSON.toJSONString(incityPlanList));
        context.startActivity(intent);
    }
}
