/*
 * Shows a trip plan's total cost split into transport and hotel, plus one list row per hotel or
 * inter-city transport item, and lets the user re-plan or save it. The plan arrives as a JSON
 * "data" extra that parseTripPlan decodes in initData. showTotalFee then fills the bottom-bar
 * prices, builds feeItems through TripPlanFeeUtils, counts the row types and requests booking
 * info. submitTripPlan and replanWithEvent both turn the current rows into a TripPlanParameter,
 * separating everything shown from what the user locked, and pass it on with a callback object
 * built around this activity. EventBus delivers RefreshDataEvent for tips and the sticky
 * NewFeeItemEvent that triggers a re-plan.
 */
package com.taobao.route.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.support.v4.widget.NestedScrollView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.pnf.dex2jar0;
import com.taobao.base.util.FormatUtil;
import com.taobao.common.enums.InterCityTransType;
import com.taobao.common.event.NewFeeItemEvent;
import com.taobao.common.model.InterCityRoute;
import com.taobao.common.model.InterCityTransPlan;
import com.taobao.common.model.TransIdentifierList;
import com.taobao.common.model.TripPlan;
import com.taobao.common.model.TripPlanParameter;
import com.taobao.common.ui.actionbar.ActionBarBuilder;
import com.taobao.common.ui.actionbar.BaseActionBar;
import com.taobao.common.ui.widget.loading.LoadingDialog;
import com.taobao.route.R;
import com.taobao.route.RouteLayout;
import com.taobao.route.RouteResourceIds;
import com.taobao.route.adapter.TotalFeeAdapter;
import com.taobao.route.biz.TripPlanFeeUtils;
import com.taobao.route.biz.TripPlanService;
import com.taobao.route.biz.TripPlanTourCities;
import com.taobao.route.biz.event.RefreshDataEvent;
import com.taobao.route.pojo.TotalFeeListItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class TotalFeePreviewActivity extends BaseRouteWithBottomBarActivity {
    private TextView transportCountView;
    private TextView hotelCountView;

    private TextView expectPayView;
    private TextView transportPayView;
    private TextView hotelPayView;

    RecyclerView feeList;
    private NestedScrollView scrollView;

    /**
     * Null until parseTripPlan succeeds. initData, submitTripPlan and replanWithEvent check it
     * before use; planRoute and showTotalFee do not.
     */
    TripPlan tripPlan;
    /**
     * Null until setupFeeList runs, then rebuilt from tripPlan each time showTotalFee is called.
     */
    private List<TotalFeeListItem> feeItems;


    @Override
    protected void bindViews() {
        transportCountView = (TextView) findViewById(R.id.transport_count);
        hotelCountView = (TextView) findViewById(R.id.hotel_count);
        feeList = (RecyclerView) findViewById(R.id.total_fee_list);
        scrollView=(NestedScrollView)findViewById(R.id.scrollView) ;
    }

    @Subscribe
    public void onShowTips(RefreshDataEvent event) {
        dex2jar0.mark(dex2jar0.isSet() ? 1 : 0);
        // Only events with whoAreYou equal to 1 show the route-planning tip; all others are
        // ignored.
        if (event.whoAreYou == 1) {
            showTips(getResources().getString(RouteResourceIds.tips_route_plan));
        }
    }


    @Override
    protected BaseActionBar createActionBar(String title) {
        dex2jar0.mark(dex2jar0.isSet() ? 1 : 0);
        // Shows a text button instead of the right icon; its click goes to
        // TotalFeeOptimizeClickListener.
        return new ActionBarBuilder(this)
                .setRightTextVisible(View.VISIBLE)
                .setRightVisible(View.GONE)
                .setRightText("智能优化")
                .setRightTextListener(new TotalFeeOptimizeClickListener(this))
                .setTitle(title)
                .build();
    }

    final void planRoute() {
        dex2jar0.mark(dex2jar0.isSet() ? 1 : 0);
        // The dialog gets its message but is not shown here; it is handed, with the current
        // tripPlan, to ComparePlanCallback.
        LoadingDialog loadingDialog = LoadingDialog.create(this);
        loadingDialog.setMessage("正在为您进行智能规划");
        TripPlanService.compareTripPlans(tripPlan, new ComparePlanCallback(this, loadingDialog));
    }

    @Override
    public boolean isVisibleContent() {
        return true;
    }

    @Override
    public View getContentView() {
        dex2jar0.mark(dex2jar0.isSet() ? 1 : 0);
        // showTotalPrices writes into these three views, so this bar must exist before it is
        // called.
        View view = inflateView(RouteLayout.route_bottom_bar_fee_preview, null);
        expectPayView = (TextView) view.findViewById(R.id.expect_pay_count);
        transportPayView = (TextView) view.findViewById(R.id.transport_pay_count);
        hotelPayView = (TextView) view.findViewById(R.id.hotel_pay_count);
        TextView confirmView = (TextView) view.findViewById(R.id.tv_confirm);
        confirmView.setOnClickListener(new TotalFeeRecalcClickListener(this));
        return view;
    }

    final void submitTripPlan() {
        dex2jar0.mark(dex2jar0.isSet() ? 1 : 0);
        // Returns silently, without a dialog, when no plan was parsed or no rows were built.
        if (tripPlan == null || feeItems == null)
            return;

        LoadingDialog loadingDialog = LoadingDialog.create(this);
        loadingDialog.show();

        //酒店锁定列表
        Map<String, String> selectedCityHotelMap = new HashMap<>();
        // Every hotel row with both ids is listed. A later row for the same city overwrites an
        // earlier one, e.g. two rows for city c keep only the second hotelId.
        for (TotalFeeListItem item : feeItems) {
            if (item.hotelItem != null) {
                InterCityRoute route = item.hotelItem;
                if (route.cityId != null && route.hotelId != null)
                    selectedCityHotelMap.put(route.cityId, route.hotelId);
            }
        }
        //交通锁定列表
        List<TransIdentifierList> selectedTransList = new ArrayList<>();
        // Every transport row is listed, locked or not.
        for (TotalFeeListItem item : feeItems) {
            if (item.transItem != null) {
                selectedTransList.add(item.transItem.transIdList);
            }
        }

        // The request starts from a copy built on the rebuilt tour-city list, and
        // keepCityListOrdered asks that the city order be kept.
        TripPlanParameter reqParam = TripPlanParameter.copy(TripPlanTourCities.rebuildTourCityList(tripPlan));
        reqParam.keepCityListOrdered = true;
        reqParam.dingCityHotelMap = new HashMap<>();
        reqParam.dingTransList = new ArrayList<>();
        // Only locked rows go into the ding collections, while the two collections above hold
        // every shown item. Because of the else-if, a row with a hotel item is never checked for a
        // transport lock.
        for (TotalFeeListItem item : feeItems) {
            if (item.hotelItem != null
                    && item.hotelItem.hotelLocked) {
                reqParam.dingCityHotelMap.put(item.hotelItem.cityId, item.hotelItem.hotelId); //手工锁定的酒店
            } else if (item.transItem != null
                    && item.transItem.transLocked) {
                //手工锁定的交通
                reqParam.dingTransList.add(item.transItem.transIdList);
            }
        }

        // Saving uses the plan's id; SaveTripPlanCallback receives the shown loading dialog.
        TripPlanFeeUtils.refreshAndSaveTripPlan(tripPlan.id,
                reqParam, selectedTransList, selectedCityHotelMap,
                new SaveTripPlanCallback(this, loadingDialog));
    }

    @Override
    protected int getLayoutId() {
        return RouteLayout.route_activity_total_fee_preview;
    }

    @Override
    protected void initData() {
        parseTripPlan();
        // If parsing failed, nothing is filled in and the bottom bar keeps its layout defaults.
        if (tripPlan != null) {
            showTotalFee();
        }
    }

    final void showTotalFee() {
        dex2jar0.mark(dex2jar0.isSet() ? 1 : 0);
        // All three totals come straight from interCityPlan, which must be present in the parsed
        // plan.
        showTotalPrices(tripPlan.interCityPlan.totalCost,
                tripPlan.interCityPlan.transCost, tripPlan.interCityPlan.hotelCost);

        setupFeeList();
        bindFeeListener();
    }


    /**
     * Sticky, so an event posted before this screen registered is still delivered. Handling is
     * moved 50 ms later onto the list view's message queue through NewFeeItemRunnable.
     */
    @Subscribe(sticky = true)
    public void onUpdateUI(NewFeeItemEvent event) {
        dex2jar0.mark(dex2jar0.isSet() ? 1 : 0);
        feeList.postDelayed(new NewFeeItemRunnable(this,event),50L);
    }

    /**
     * event.oldId names the hotel or ticket being replaced. Any row whose hotelId, or whose first
     * ticketId, equals it is left out of the selected sets. Example: with oldId "h1", a row
     * holding hotel h1 is skipped and the event's own cityHotelMap supplies the replacement.
     */
    void replanWithEvent(NewFeeItemEvent event) {
        dex2jar0.mark(dex2jar0.isSet() ? 1 : 0);
        if (tripPlan != null && feeItems != null) {
            LoadingDialog loadingDialog = LoadingDialog.create(this);
            loadingDialog.setMessage("正在为您规划行程");

            //酒店锁定列表
            Map<String, String> selectedCityHotelMap = new HashMap<>();
            for (TotalFeeListItem item : feeItems) {
                if (item.hotelItem != null) {
                    InterCityRoute route = item.hotelItem;
                    if (route.cityId != null && route.hotelId != null)
                        if (event.oldId == null || !event.oldId.equals(route.hotelId))
                            selectedCityHotelMap.put(route.cityId, route.hotelId);
                }
            }
            //交通锁定列表
            List<TransIdentifierList> selectedTransList = new ArrayList<>();
            for (TotalFeeListItem item : feeItems) {
                if (item.transItem != null) {
                    InterCityTransPlan plan = item.transItem;
                    // Transport rows with a null or empty ticket list are dropped here, unlike in
                    // submitTripPlan; others are matched against oldId by their first ticket only.
                    if (plan.transIdList.listObject != null
                            && !plan.transIdList.listObject.isEmpty())
                        if (event.oldId == null || !event.oldId.equals(plan.transIdList.listObject.get(0).ticketId))
                            selectedTransList.add(plan.transIdList);
                }
            }

            TripPlanParameter reqParam = TripPlanParameter.copy(TripPlanTourCities.rebuildTourCityList(tripPlan));
            reqParam.keepCityListOrdered = true;
            reqParam.dingCityHotelMap = new HashMap<>();
            reqParam.dingTransList = new ArrayList<>();
            // The locked sets are built exactly as in submitTripPlan.
            for (TotalFeeListItem item : feeItems) {
                if (item.hotelItem != null
                        && item.hotelItem.hotelLocked) {
                    reqParam.dingCityHotelMap.put(item.hotelItem.cityId, item.hotelItem.hotelId); //手工锁定的酒店
                } else if (item.transItem != null
                        && item.transItem.transLocked) {
                    //手工锁定的交通
                    reqParam.dingTransList.add(item.transItem.transIdList);
                }
            }

            //添加事件指定的酒店/交通
            if (event.cityHotelMap != null && !event.cityHotelMap.isEmpty()) {
                reqParam.dingCityHotelMap.putAll(event.cityHotelMap);
                selectedCityHotelMap.putAll(event.cityHotelMap);
            } else if (event.transList != null) {
                reqParam.dingTransList.add(event.transList);
                selectedTransList.add(event.transList);
            }

            // Unlike submitTripPlan, this refresh passes no plan id. The sticky event is removed
            // only on this path, so it stays pending when tripPlan or feeItems is null.
            TripPlanFeeUtils.refreshTripPlan(reqParam, selectedTransList, selectedCityHotelMap, new UpdateTripPlanCallback(this, loadingDialog));
            EventBus.getDefault().removeStickyEvent(event);
        }
    }

    /**
     * Each price is formatted with the shared currency format and a per-person suffix, using
     * Locale.CHINA so the output does not depend on the device locale.
     */
    void showTotalPrices(double expectPrice, double transPrice, double hotelPrice) {
        String expectPriceStr = FormatUtil.formatDecimal(FormatUtil.currencyFormat, expectPrice);
        String transPriceStr = FormatUtil.formatDecimal(FormatUtil.currencyFormat, transPrice);
        String hotelPriceStr = FormatUtil.formatDecimal(FormatUtil.currencyFormat, hotelPrice);
        expectPayView.setText(String.format(Locale.CHINA, "%s/人", expectPriceStr));
        transportPayView.setText(String.format(Locale.CHINA, "%s/人", transPriceStr));
        hotelPayView.setText(String.format(Locale.CHINA, "%s/人", hotelPriceStr));
    }


    private void setupFeeList() {
        dex2jar0.mark(dex2jar0.isSet() ? 1 : 0);
        feeItems = TripPlanFeeUtils.buildFeeItems(tripPlan);

        showTypeCounts(feeItems);

        feeList.setLayoutManager(new LinearLayoutManager(this));
        // Nested scrolling is turned off because the list sits inside the NestedScrollView, which
        // does the scrolling.
        feeList.setNestedScrollingEnabled(false);
        feeList.setAdapter(new TotalFeeAdapter(this, feeItems));
        // With no item animator, changes to rows are applied without animations.
        feeList.setItemAnimator(null);
    }


    private void bindFeeListener() {
        dex2jar0.mark(dex2jar0.isSet() ? 1 : 0);
        // Booking info for the rows just built is requested, and TotalFeeListCallback receives the
        // results.
        TripPlanFeeUtils.fetchBookingInfosForFees(feeItems,
                new TotalFeeListCallback(this));
    }


    private void showTypeCounts(@NonNull List<TotalFeeListItem> items) {
        dex2jar0.mark(dex2jar0.isSet() ? 1 : 0);
        int hotelCount = 0, trainCount = 0, flightCount = 0;
        // A row with a hotel item counts only as a hotel. Transport rows of any type other than
        // train or flight are counted in neither total.
        for (TotalFeeListItem item : items) {
            if (item.hotelItem != null) {
                hotelCount++;
            } else if (item.transItem != null) {
                if (item.transItem.transType == InterCityTransType.TRAIN) {
                    trainCount++;
                } else if (item.transItem.transType == InterCityTransType.FLIGHT) {
                    flightCount++;
                }
            }
        }

        // Example: 2 flights, 1 train and 3 hotels give "(2航班 1火车)" and "(3家酒店)". With no
        // transport the text is "()".
        StringBuilder transBuilder = new StringBuilder();
        transBuilder.append("(");
        if (flightCount != 0) {
            transBuilder.append(flightCount).append("航班 ");
        }
        if (trainCount != 0) {
            transBuilder.append(trainCount).append("火车");
        }
        transBuilder.append(")");
        transportCountView.setText(transBuilder.toString());
        hotelCountView.setText(String.format(Locale.CHINA, "(%d家酒店)", hotelCount));
    }

    @Override
    protected boolean shouldShowTips() {
        return true;
    }


    public void parseTripPlan() {
        dex2jar0.mark(dex2jar0.isSet() ? 1 : 0);
        if (getIntent() != null) {
            try {
                String dataString = getIntent().getStringExtra("data");
                // A missing or empty extra leaves tripPlan unchanged. A parse failure is only
                // printed, so tripPlan also stays null.
                if (!TextUtils.isEmpty(dataString))
                    tripPlan = JSON.parseObject(dataString, TripPlan.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * dataString must be the JSON form of a TripPlan, as parseTripPlan decodes it.
     */
    public static void start(Context context, @NonNull String dataString) {
        Intent intent = new Intent(context, TotalFeePreviewActivity.class);
        intent.putExtra("data", dataString);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering after creation delivers any pending sticky NewFeeItemEvent here, after
        // initData has had its chance to build feeItems.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
