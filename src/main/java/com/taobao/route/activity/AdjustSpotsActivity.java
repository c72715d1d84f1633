/*
 * Lets the user reorder, add and remove the spots of an in-city trip plan, then either ask the
 * service for an optimized order or save the edited plan. launch writes the daily plans and the
 * parameter into the intent as JSON, and initData parses them back, builds the action bar and
 * hands the plans to showPlans, which creates the adapter and the drag helper. Picked spots arrive
 * as EventBus events between the register in onCreate and the unregister in onDestroy. planRoute
 * and onConfirm send the adapter's current items to TripPlanInCityService. Its callbacks come back
 * to handleOptimizeResult or handleSaveResult, which choose a dialog or a toast from the result
 * code.
 */
package com.taobao.route.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.taobao.base.log.LogUtil;
import com.taobao.base.util.FormatUtil;
import com.taobao.common.enums.CompareResult;
import com.taobao.common.enums.InCityRouteType;
import com.taobao.common.enums.POIType;
import com.taobao.common.enums.TripPlanInCityResultDesc;
import com.taobao.common.ui.actionbar.ActionBarBuilder;
import com.taobao.common.ui.actionbar.BaseActionBar;
import com.taobao.common.ui.widget.dialog.DialogFactory;
import com.taobao.common.ui.widget.loading.LoadingDialog;
import com.taobao.route.R;
import com.taobao.route.RouteLayout;
import com.taobao.route.adapter.AdjustItemAdapter;
import com.taobao.route.biz.TripPlanInCityService;
import com.taobao.route.biz.event.UpdatePOIListEvent;
import com.taobao.route.biz.event.UpdateTripPlanInCityEvent;
import com.taobao.route.dialog.DragStartListener;
import com.taobao.route.dialog.ItemDragCallback;
import com.taobao.route.dialog.SingleSelectDialog;
import com.taobao.route.pojo.AdjustItem;
import com.taobao.route.pojo.DailyPlanResult;
import com.taobao.route.pojo.Route;
import com.taobao.route.pojo.SearchPOIItem;
import com.taobao.route.pojo.TripPlanInCity;
import com.taobao.route.pojo.TripPlanInCityCompared;
import com.taobao.route.pojo.TripPlanInCityParameter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AdjustSpotsActivity extends BaseRouteWithBottomBarActivity implements DragStartListener {

    private RecyclerView recyclerView2;
    /**
     * Plans parsed from the intent, and replaced by applyOptimizedPlan when the user adopts an
     * optimized plan. Stays null when the intent carried no "data" extra.
     */
    private List<DailyPlanResult> dailyPlans;
    /**
     * Plan id sent with every compare and save request. Stays 0 when the "data" extra is missing,
     * because readIntentData returns before it reads the id. Is -1 when only the id extra is
     * missing.
     */
    private long inCityPlanId;
    /**
     * Planning parameter passed to buildAdjustItems on each rebuild. Stays null when the intent
     * has no "parameter" extra.
     */
    private TripPlanInCityParameter parameter;
    /**
     * Holds the items as edited on screen. showPlans replaces it on each call, so planRoute and
     * onConfirm read the list the user currently sees.
     */
    AdjustItemAdapter adapter = null;
    /**
     * Drag helper created together with the adapter. startDrag checks it for null because drags
     * can be requested before showPlans has run.
     */
    private ItemTouchHelper itemTouchHelper;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here lets UpdatePOIListEvent posts reach onReceivePOIData while the activity
        // exists; onDestroy undoes it.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Events at position 0 or -1 are dropped. Any other position converts the selected search
     * results and inserts them at that position under event.headerPos, so the adapter must already
     * have been built by showPlans.
     */
    @Subscribe
    public void onReceivePOIData(UpdatePOIListEvent event) {
        if (0 == event.position || -1 == event.position) {
            return;
        }
        int position = event.position;
        List<SearchPOIItem> selectedList = event.selectedList;
        adapter.appendSpotsToHeader(toAdjustItems(selectedList),position,event.headerPos);
    }

    /**
     * Copies each search result's id, names, image, coordinates, type and spend time into a fresh
     * Route wrapped in an AdjustItem. A null or empty input returns null rather than an empty
     * list, so appendSpotsToHeader receives null in that case.
     */
    private List<AdjustItem> toAdjustItems(List<SearchPOIItem> searchPOIItems) {
        if (searchPOIItems == null || searchPOIItems.isEmpty()) {
            return null;
        }
        List<AdjustItem> adjustItems = new ArrayList<>(searchPOIItems.size());
        for (SearchPOIItem searchPOIItem : searchPOIItems) {
            AdjustItem adjustItem = new AdjustItem();
            adjustItem.spotItem = new Route();
            adjustItem.spotItem.poiId = searchPOIItem.id;
            adjustItem.spotItem.poiName = searchPOIItem.name;
            adjustItem.spotItem.poiEnName = searchPOIItem.enName;
            adjustItem.spotItem.poiImgUrl = searchPOIItem.thumbnailUrl;
            adjustItem.spotItem.latitude = searchPOIItem.latitude;
            adjustItem.spotItem.longitude = searchPOIItem.longitude;
            adjustItem.spotItem.poiType = searchPOIItem.type;
            adjustItem.spotItem.spendTime = searchPOIItem.spendTime;
            // Only shopping malls, restaurants and scenic areas get a route type; any other POI
            // type leaves routeType at its default.
            if (searchPOIItem.type == POIType.SHOPPING_MALL) {
                adjustItem.spotItem.routeType = InCityRouteType.SHOPPING;
            } else if (searchPOIItem.type == POIType.RESTAURANT) {
                adjustItem.spotItem.routeType = InCityRouteType.RESTAURANT;
            } else if (searchPOIItem.type == POIType.SCENIC_AREA) {
                adjustItem.spotItem.routeType = InCityRouteType.SCENIC_AREA;
            }
            adjustItems.add(adjustItem);
        }
        return adjustItems;
    }

    @Override
    protected void bindViews() {
        recyclerView2 = (RecyclerView) findViewById(R.id.list);
        // A plain vertical list; showPlans supplies the adapter later.
        recyclerView2.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void initData() {
        // Order matters: the intent must be parsed first, because the title and the adapter are
        // both built from dailyPlans and parameter.
        readIntentData();
        // Rebuilt here, after readIntentData, so getTitleText can prefix the city name of the
        // first day.
        setupActionBar();
        showPlans(dailyPlans,parameter);
    }

    @Override
    protected String getTitleText() {
        // Takes only the first day's city, e.g. a plan whose day one has cityName "A" gives "A"
        // followed by the fixed suffix; with no plans only the suffix is shown.
        return (dailyPlans != null && dailyPlans.size() > 0) ? dailyPlans.get(0).cityName + "景点调整" : "景点调整";
    }

    /**
     * Builds a fresh adapter and drag helper on every call, so any earlier edits in the list are
     * discarded.
     */
    private void showPlans(List<DailyPlanResult> dailyPlans,TripPlanInCityParameter parameter) {
        // Converts the daily plans into the flat item list the adapter shows.
        List<AdjustItem> datas = TripPlanInCityService.buildAdjustItems(dailyPlans,parameter);
        adapter = new AdjustItemAdapter(this,this,datas);
        ItemDragCallback callback = new ItemDragCallback(adapter,true);
        // SpotsDragCallback gets a say in each drag before ItemDragCallback moves items in the
        // adapter.
        callback.setInterceptor(new SpotsDragCallback(this));
        itemTouchHelper = new ItemTouchHelper(callback);
        // The helper is attached before the adapter is set, so drags work as soon as rows appear.
        itemTouchHelper.attachToRecyclerView(recyclerView2);
        recyclerView2.setAdapter(adapter);
    }

    @Override
    protected int getLayoutId() {
        return RouteLayout.route_activity_adjust_spots;
    }

    @Override
    protected BaseActionBar createActionBar(String title) {
        // The right-hand text button starts optimization through OptimizeClickListener; the right
        // icon is hidden so only the text shows.
        BaseActionBar actionBar = new ActionBarBuilder(this)
                .setRightTextVisible(View.VISIBLE)
                .setRightVisible(View.GONE)
                .setRightText("智能优化")
                .setRightTextListener(new OptimizeClickListener(this))
                .setTitle(title)
                .build();
        return actionBar;
    }

    final void planRoute() {
        // The loading dialog is handed to CompareCallback so the callback can close it when the
        // result arrives.
        final LoadingDialog dialog = LoadingDialog.create(this);
        dialog.setMessage("正在为您规划行程");
        // Sends the current on-screen order, not the plans read from the intent.
        TripPlanInCityService.compareAdjustedTripPlan(inCityPlanId, adapter.getItems(), new CompareCallback(this, dialog));
    }

    /**
     * Picks the dialog for the optimization result. Each dialog lists the proposed or removed
     * spots and wires an adopt button and a cancel button to listener objects that receive this
     * activity. A null result code ends with a parse-failure toast.
     */
    void handleOptimizeResult(final TripPlanInCityCompared compared) {
        CompareResult compareResult = compared.compareResult;
        if (compareResult == null) {
            showToast("方案解析失败");
            return;
        }
        switch (compareResult) {
            case MODIFY_SEQUENCE_OPTIMIZABLE_DELETE_CLOSED_POI_OPTIMIZABLE: {
                // Shows the full comparison list for a reorder caused by closed spots.
                new SingleSelectDialog(this, TripPlanInCityService.buildComparedPoiList(compared), "优化完成", "由于部分景点不在开放时间内，将调整景点顺序如下")
                        .setTitle("采用")
                        .setContent("取消")
                        .setButtons(new AdoptOptimizedPlanClickListener(this, compared),
                                new RejectPlanClickListener(this));
                break;
            }
            // Both codes show the same reorder list and the same buttons.
            case MODIFY_SEQUENCE_OPTIMIZABLE_ERROR:
            case MODIFY_SEQUENCE_OPTIMIZABLE_DELETE_POI_OPTIMIZABLE: {
                new SingleSelectDialog(this, TripPlanInCityService.buildComparedPoiList(compared), "优化完成", "由于原方案线路安排不合理，将调整景点顺序如下")
                        .setTitle("采用")
                        .setContent("取消")
                        .setButtons(new AdoptOptimizedPlanListener(this, compared),
                                new RejectPlanDialogClickListener(this));
                break;
            }
            case DELETE_POI_OPTIMIZABLE: {
                // Lists only the spots left over or closed in the optimized result, since these
                // are what adopting would remove.
                new SingleSelectDialog(this, TripPlanInCityService.getResidualAndClosedPois(compared.optimizedTripPlanInCityResult), "优化完成", "由于超出可安排时间，以下景点将被移除")
                        .setTitle("采用")
                        .setContent("取消")
                        .setButtons(new AdoptPlanClickListener(this, compared),
                                new SkipOptimizedPlanClickListener(this));
                break;
            }
            case DELETE_CLOSED_POI_OPTIMIZABLE: {
                // Lists only the closed spots of the optimized result.
                new SingleSelectDialog(this, TripPlanInCityService.getClosedPois(compared.optimizedTripPlanInCityResult), "优化完成", "部分景点不在开放时间内，以下景点将被移除")
                        .setTitle("采用")
                        .setContent("取消")
                        .setButtons(new AdoptPlanConfirmClickListener(this, compared),
                                new SkipOptimizedPlanListener(this));
                break;
            }
            case AI_OPTIMIZATION: {
                String msg = null;
                // Positive when the optimized order takes less total time. For example, an
                // orderedTotalTime of 5400 and an unorderedTotalTime of 3600 give 1800, which is
                // formatted into the message.
                double timeSaved = compared.orderedTotalTime - compared.unorderedTotalTime;
                // When nothing is saved, msg stays null and the dialog is shown without that
                // sentence.
                if (timeSaved > 0)
                    msg = String.format(Locale.CHINA, "新方案将比原方案节约%s交通时间", FormatUtil.formatDurationShort(timeSaved));
                new SingleSelectDialog(this, TripPlanInCityService.buildComparedPoiList(compared), "优化完成", msg)
                        .setTitle("采用")
                        .setContent("取消")
                        .setButtons(new AdoptPlanDialogClickListener(this, compared),
                                new DeclineOptimizeClickListener(this));
                break;
            }
            // user own optimization
            case USER_OPTIMIZATION:
                // The service found nothing better than the user's own order, so only a toast is
                // shown.
                showToast("已经是合理方案");
                break;
            default:
                // Any other code falls back to a generic planning-failure toast.
                showToast("行程规划失败，请稍后重试");
                break;
        }
    }

    /**
     * Replaces the plans only when both the optimized result and its day list are present;
     * otherwise the screen is left unchanged. showPlans then rebuilds the adapter and drag helper
     * from the new days.
     */
    void applyOptimizedPlan(@NonNull TripPlanInCityCompared compared) {
        if (compared.optimizedTripPlanInCityResult != null &&
                compared.optimizedTripPlanInCityResult.dailyPlanResultList != null) {
            dailyPlans = compared.optimizedTripPlanInCityResult.dailyPlanResultList;
            showPlans(dailyPlans, parameter);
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
        // Label of the bottom bar button; pressing it reaches onConfirm.
        return "保存";
    }

    @Override
    public void onConfirm() {
        // Saves exactly what the adapter holds, including spots added through events and any drag
        // reorders.
        List<AdjustItem> filteredList = adapter.getItems();
        // save plan
        final LoadingDialog dialog = LoadingDialog.create(AdjustSpotsActivity.this);
        dialog.setMessage("正在为您保存规划方案");
        // SaveTripPlanCallback2 receives the dialog so it can close it, and the result comes back
        // to handleSaveResult.
        TripPlanInCityService.saveAdjustedTripPlan(inCityPlanId, filteredList,
                new SaveTripPlanCallback2(this,dialog));
    }

    /**
     * Maps the save result code to either closing the screen or a failure dialog that explains
     * why. A null code is logged and shown as a generic failure.
     */
    void handleSaveResult(@NonNull TripPlanInCity result) {

        TripPlanInCityResultDesc planInCityResultDesc = result.tripPlanInCityResultDesc;
        if (planInCityResultDesc == null) {
            DialogFactory.dialogBuilder().setTexts(this, "保存失败", "行程规划失败，请稍后重试").show();
            LogUtil.error("TripPlanInCity#TripPlanInCityResultDesc null");
            return;
        }
        switch (planInCityResultDesc) {
            case USER_OK: {
                // On success the screen closes and the saved plan is posted so other subscribers
                // can refresh.
                finish();
                EventBus.getDefault().post(new UpdateTripPlanInCityEvent(result));
                break;
            }
            case DELETE_CLOSED_POI_OPTIMIZABLE: {
                // Builds a message naming the closed spots, e.g. the list [a, b] gives "a、b"
                // between the fixed prefix and suffix.
                List<String> closedPois = TripPlanInCityService.getClosedPois(result.result);
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("按照当前游览顺序，");
                final int showCount = 3; // 至多显示3个未开门景点
                // At most three names are joined. With five closed spots, the first three are
                // listed and then the total of 5 is appended.
                final int count = Math.min(showCount, closedPois.size());
                for (int i = 0; i < count; i++) {
                    stringBuilder.append(closedPois.get(i));
                    // The separator goes between names only, never after the last one.
                    if (i != count - 1) {
                        stringBuilder.append("、");
                    }
                }
                // The appended count is the full list size, not the number left over.
                if (closedPois.size() > showCount) {
                    stringBuilder.append(String.format(Locale.CHINA, "等%d个景点", closedPois.size()));
                }
                stringBuilder.append("不在开放时间内");
                DialogFactory.dialogBuilder().setTexts(this, "保存失败", stringBuilder.toString()).show();
                break;
            }
            case DELETE_POI_OPTIMIZABLE: {
                DialogFactory.dialogBuilder().setTexts(this, "保存失败", "你选择的景点太多，无法完成游览，建议减少景点或进行智能优化").show();
                break;
            }
            case MODIFY_SEQUENCE_OPTIMIZABLE: {
                DialogFactory.dialogBuilder().setTexts(this, "保存失败", "景点线路安排不合理，无法完成游览。建议你调整顺序或进行智能优化").show();
                break;
            }
            default:
                DialogFactory.dialogBuilder().setTexts(this, "保存失败", "行程规划失败，请稍后重试").show();
                break;
        }
    }

    @Override
    public void startDrag(@NonNull RecyclerView.ViewHolder viewHolder) {
        // Null until showPlans has run, so a drag requested earlier is ignored.
        if (itemTouchHelper != null) {
            itemTouchHelper.startDrag(viewHolder);
        }
    }

    /**
     * Serializes the plans and the parameter to JSON strings because the intent carries them as
     * string extras; readIntentData reads the same three keys back.
     */
    public static void launch(@NonNull Context context,
                              long inCityPlanId,
                              @NonNull TripPlanInCityParameter parameter,
                              @NonNull List<DailyPlanResult> dailyPlan) {
        Intent intent = new Intent(context, AdjustSpotsActivity.class);
        intent.putExtra("data", JSON.toJSONString(dailyPlan)); // 行程数据
        intent.putExtra("in_city_plan_id", inCityPlanId);
        intent.putExtra("parameter", JSON.toJSONString(parameter));
        context.startActivity(intent);
    }

    /**
     * Returns early, leaving every field unset, when there is no intent or no "data" extra. The id
     * and the parameter are only read once the plans have been found.
     */
    private void readIntentData() {
        if (getIntent() == null)
            return;
        String jsonStr = getIntent().getStringExtra("data");
        if (TextUtils.isEmpty(jsonStr)) {
            LogUtil.error("not data found...");
            return;
        }
        dailyPlans = JSON.parseArray(jsonStr, DailyPlanResult.class);
        inCityPlanId = getIntent().getLongExtra("in_city_plan_id", -1);
        String inCityParamStr = getIntent().getStringExtra("parameter");
        if (inCityParamStr != null) {
            parameter = JSON.parseObject(inCityParamStr, TripPlanInCityParameter.class);
        }
    }

}
