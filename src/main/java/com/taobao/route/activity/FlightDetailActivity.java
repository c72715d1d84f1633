/*
 * Shows the flight options for one or more ticket ids and lets the user confirm them. The intent
 * carries the ticket ids as a JSON array string, plus an optional transline id, an old id, a flag
 * and a trip plan JSON. initData shows a loading message, reads these extras and asks
 * TransPlanDetailUtils for details with a FlightDetailCallback bound to this activity, and
 * showFlightList renders them. Confirmation takes one of two paths. With a trip plan, it opens the
 * fee preview and the train list for the first matching fee item; without one, it posts a
 * NewFeeItemEvent carrying oldId and the chosen ticket, then finishes.
 */
package com.taobao.route.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.taobao.base.util.StringUtil;
import com.taobao.common.event.FinishMeEvent;
import com.taobao.common.event.NewFeeItemEvent;
import com.taobao.common.model.TransIdentifier;
import com.taobao.common.model.TransIdentifierList;
import com.taobao.common.model.TripPlan;
import com.taobao.common.utils.Schemes;
import com.taobao.pandora.lego.Navigator;
import com.taobao.route.R;
import com.taobao.route.RouteLayout;
import com.taobao.route.RouteResourceIds;
import com.taobao.route.adapter.FlightDisplayAdapter;
import com.taobao.route.biz.RouteNavigator;
import com.taobao.route.biz.TransPlanDetailUtils;
import com.taobao.route.biz.TripPlanFeeUtils;
import com.taobao.route.pojo.FlightDisplayItem;
import com.taobao.route.pojo.InterCityTransPlanDetail;
import com.taobao.route.pojo.TotalFeeListItem;
import com.taobao.route.view.FlightItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 选航班
 */

public class FlightDetailActivity extends BaseRouteWithBottomBarActivity {

    private RecyclerView flightListView;//机票列表
    private TextView descView;
    /**
     * Parsed with JSON.parseArray as a list of strings wherever it is used.
     */
    private String ticketIds;//机票Id（JSON数组）
    private String translineId;
    /**
     * Returned as the bottom bar text.
     */
    private String  selectText = "选定";
    private String oldId;
    boolean flag;
    /**
     * Non-empty only when the caller passed a plan; it picks the first branch of confirmSelection
     * and relabels the confirm button.
     */
    String tripPlanJson;

    @Override
    protected void bindViews() {
        flightListView = (RecyclerView) findViewById(R.id.flight_list);
        flightListView.setHasFixedSize(false);
        descView = (TextView) findViewById(R.id.desc);
        flightListView.setLayoutManager(new LinearLayoutManager(this));

        confirmButton = (TextView)findViewById(R.id.confirm);
        // parseIntentExtras relabels this button, so it must be bound before initData runs.
        confirmButton.setOnClickListener(new FlightDetailReloadListener(this));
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
    public String getBottomBarText() {
        return selectText;
    }

    @Override
    public void onConfirm() {

    }

    TextView confirmButton;
    /**
     * Built only when tripPlanJson is non-empty, which is also the only branch of confirmSelection
     * that reads it.
     */
    List<TotalFeeListItem> feeItems;

    final void confirmSelection() {
        if (StringUtil.isNotEmpty(tripPlanJson)) {
            try {
                // The trip plan JSON is URI-encoded twice before being placed in the fee_preview
                // query.
                Navigator.open(this, Schemes.routeUrl.buildUrl("fee_preview?tripPlan=" + Uri.encode(Uri.encode(tripPlanJson))));
                // Fee items are checked in list order.
                for (TotalFeeListItem feeListItem: feeItems) {
                    if (feeListItem.transItem != null && feeListItem.transItem.transIdList != null
                            && feeListItem.transItem.transIdList.listObject != null
                            && !feeListItem.transItem.transIdList.listObject.isEmpty()) {
                        List<TransIdentifier> transIdentifiers = feeListItem.transItem.transIdList.listObject;
                        // The first transId is compared against the parsed ids of ticketIds. Fee
                        // items with an empty or missing transId list are skipped.
                        if (JSON.parseArray(ticketIds, String.class).contains(transIdentifiers.get(0).ticketId)) {
                            RouteNavigator.openTrainList(this, feeListItem.transItem.startCityId, feeListItem.transItem.endCityId,
                            feeListItem.leftDate, feeListItem.rightDate, transIdentifiers.get(0).ticketId, transIdentifiers.get(0).transLineId,
                            feeListItem.transItem.startTimeLocal);
                            // Only the first matching item is opened.
                            finish();
                            break;
                        }
                    }
                }
            } catch (Exception e) {
                // Any failure, including malformed JSON, is only printed and the activity stays
                // open; a fee preview opened before the failure also stays open.
                e.printStackTrace();
            }

        } else {
            try {
                // Without a trip plan, the event holds oldId and one identifier made of the first
                // ticket id and translineId.
                NewFeeItemEvent newFeeItemEvent = new NewFeeItemEvent();
                newFeeItemEvent.transList = new TransIdentifierList();
                newFeeItemEvent.oldId = oldId;
                newFeeItemEvent.transList.listObject = new ArrayList<>();
                TransIdentifier transIdentifier = new TransIdentifier();
                // An empty ticket array throws here, before any event is posted, so nothing is
                // sent and the activity does not finish.
                transIdentifier.ticketId = JSON.parseArray(ticketIds, String.class).get(0);
                transIdentifier.transLineId = translineId;
                newFeeItemEvent.transList.listObject.add(transIdentifier);

                // FinishMeEvent goes out first; the NewFeeItemEvent is sticky, so a subscriber
                // that registers later still receives it.
                EventBus.getDefault().post(new FinishMeEvent());
                EventBus.getDefault().postSticky(newFeeItemEvent);
                finish();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void initData() {
        // Loading is shown before the extras are read.
        showLoading("加载中...");
        parseIntentExtras();
        fetchFlightDetails();
    }

    final void fetchFlightDetails() {
        // Nothing is requested when the ticket_ids extra is absent.
        if (ticketIds != null) {
            TransPlanDetailUtils.fetchTransDetails(ticketIds, new FlightDetailCallback(this));
        }
    }

    @Override
    protected int getLayoutId() {
        return RouteLayout.route_activity_flight_detail;
    }

    private void parseIntentExtras() {
        if (getIntent() == null) {
            return;
        }
        ticketIds = getIntent().getStringExtra("ticket_ids");
        translineId = getIntent().getStringExtra("transline_id");
        oldId = getIntent().getStringExtra("old_id");
        // Defaults to true when absent.
        flag = getIntent().getBooleanExtra("flag", true);
        tripPlanJson = getIntent().getStringExtra("tripPlan");

        if (StringUtil.isNotEmpty(tripPlanJson)) {
            confirmButton.setText("更改");
            // Fee items are derived from the parsed plan once, here.
            feeItems = TripPlanFeeUtils.buildFeeItems(JSON.parseObject(tripPlanJson, TripPlan.class));
        }
    }

    public static void start(@NonNull Context context,
                             @NonNull String ticketIds,
                            @Nullable  String tranlineId,
                              @Nullable  String oldId, boolean flag, String tripPlanJson) {
        Intent intent = new Intent(context, FlightDetailActivity.class);
        intent.putExtra("ticket_ids", ticketIds);
        // Optional extras are put only when non-null; reading an absent extra also yields null, so
        // the receiver sees the same value either way.
        if (tranlineId != null) {
            intent.putExtra("transline_id", tranlineId);
        }
        intent.putExtra("flag", flag);
        if (oldId != null) {
            intent.putExtra("old_id", oldId);
        }
        // Always put, possibly null; an empty or null value selects the event-posting path in
        // confirmSelection.
        intent.putExtra("tripPlan", tripPlanJson);
        context.startActivity(intent);
    }

    void showFlightList(@NonNull InterCityTransPlanDetail[] interCityTransPlanDetails) {
        List<FlightDisplayItem> flightDisplayItems = TransPlanDetailUtils.buildFlightDisplayItems(interCityTransPlanDetails);
        FlightDisplayAdapter adapter = new FlightDisplayAdapter(this, flightDisplayItems);
        flightListView.setAdapter(adapter);
        flightListView.setNestedScrollingEnabled(false);
        flightListView.addItemDecoration(new FlightItemDecoration());
        // More than one detail uses the flight_zuhe_desc text; one or zero uses flight_desc.
        if (interCityTransPlanDetails.length > 1) {
            descView.setText(RouteResourceIds.flight_zuhe_desc);
        } else {
            descView.setText(RouteResourceIds.flight_desc);
        }
    }
}
