/*
 * Binds one row of the drag-to-reorder day plan, where the view type fixed at construction decides
 * both which child views are looked up and which bind path runs, so only that type's view fields
 * are ever non-null. Spot rows open a duration picker and start a drag on long press, and header
 * rows show the day's date, total spot time and pace label. After a drag, onItemMoved walks the
 * adapter's whole item list to rebuild every header's total before redrawing all rows. Selection
 * tints the row grey and clearing restores white.
 */
package com.taobao.route.adapter;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.taobao.base.util.FormatUtil;
import com.taobao.base.util.TrackUtil;
import com.taobao.common.enums.InCityRouteType;
import com.taobao.common.ui.widget.dialog.DialogFactory;
import com.taobao.common.ui.widget.pickerview.OptionsPickerView;
import com.taobao.route.ColorRes;
import com.taobao.route.PrefLists;
import com.taobao.route.R;
import com.taobao.route.RouteResourceIds;
import com.taobao.route.dialog.DraggableViewHolder;
import com.taobao.route.biz.TripPlanInCityService;
import com.taobao.route.pojo.AdjustItem;
import com.taobao.route.pojo.DatePlanHeaderItem;
import com.taobao.route.pojo.Route;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

class AdjustViewHolder extends DraggableViewHolder<AdjustItem>{
    private TextView cityNameView;
    private TextView stayDaysView;
    private ViewGroup selectDaysContainer;

    private TextView thumbnailView;
    private TextView titleView;
    private TextView timeView;
    private TextView dateView;
    private TextView playTimeView;
    private View lineView;
    private TextView timeTypeView;
    private TextView editView;
    private View dragView;
    private ViewGroup dragItemContainer;
    /**
     * Set only by bindRoute, so it holds the last spot bound to this holder and stays null for
     * header and transport rows.
     */
    Route route;
    DatePlanHeaderItem headerItem;
    /**
     * bind branches on this value, not on which part of the item is filled, so an item bound to a
     * holder of another type leaves the row unchanged.
     */
    private int viewType;

    final AdjustItemAdapter adapter;
    public AdjustViewHolder(AdjustItemAdapter adapter, int type, View itemView) {
        super(itemView);
        this.adapter = adapter;
        this.viewType = type;
        initViewsByType(type);
    }

    // View types: 10 = day header, 11 = transport stop, 12 = spot
    private void initViewsByType(int type) {
        // An unknown type looks up no views, and bind has no branch for it either.
        switch (type) {
            case 10:
                initHeaderViews();
                break;
            case 11:
                initThumbnailViews();
                break;
            case 12:
                initSpotViews();
                break;
        }
    }

    @Override
    public void bind(AdjustItem item, int position) {
        // When the part of the item the type expects is null, nothing is rebound and a recycled
        // row keeps its previous contents.
        switch (viewType) {
            case 10:
                if (item.headerItem != null) {
                    bindHeader(item.headerItem, position);
                }
                break;
            case 11:
                if (item.spotItem != null) {
                    bindTransportRoute(item.spotItem, position);
                }
                break;
            case 12:
                if (item.spotItem != null) {
                    bindRoute(item.spotItem, position);
                }
                break;
        }
    }

    private void initSpotViews() {
        cityNameView = (TextView) findViewById(R.id.city_name);
        stayDaysView = (TextView) findViewById(R.id.stay_days);
        selectDaysContainer = (ViewGroup) findViewById(R.id.select_days_container);
        dragView = findViewById(R.id.drag_view);
        dragItemContainer = (ViewGroup) findViewById(R.id.drag_item_container);

        // Both listeners are given this holder, so they act on whatever spot was last bound here.
        selectDaysContainer.setOnClickListener(new SpendTimeClickListener(this));
        dragItemContainer.setOnLongClickListener(new ItemLongClickListener(this));
    }

    /**
     * The second column is linked to the first: it takes a list of minute lists, one per hour
     * entry, and the given indices preselect the hour and the minute.
     */
    void showTimePicker(int hourIndex, int minuteIndex) {
        OptionsPickerView pickerView = new OptionsPickerView<>(itemView.getContext());
        ArrayList minutesList = new ArrayList<>();
        // Ten separate copies are built, so each hour entry owns its own list of minute labels.
        for (int i = 0; i < 10; i++) {
            minutesList.add(new ArrayList<>(Arrays.asList(AdjustItemAdapter.minuteLabels)));
        }
        pickerView.setDataWithYLinkage(new ArrayList<>(Arrays.asList(AdjustItemAdapter.hourLabels)), minutesList, true);
        pickerView.setCyclic(false);
        pickerView.setCancelable(true);
        pickerView.setSelectedIndex(hourIndex, minuteIndex);
        pickerView.setOnOptionsSelectListener(new SpendTimePickListener(this));
        pickerView.show();
    }

    /**
     * Builds a dialog with no title and a single question, whose first button listener is a
     * DeleteSpotListener bound to this holder and whose second is null.
     */
    final void showDeleteConfirm() {
        DialogFactory.dialogBuilder()
                .setTexts(itemView.getContext(), null, "删除景点?")
                .setButtons(new DeleteSpotListener(this), null);
    }

    private void bindRoute(Route route, int position) {
        this.route = route;
        cityNameView.setText(route.poiName);
        stayDaysView.setText(FormatUtil.formatDurationShort(route.spendTime));
    }

    private void initThumbnailViews() {
        thumbnailView = (TextView) findViewById(R.id.thumbnail);
        titleView = (TextView)findViewById(R.id.title);
        timeView = (TextView)findViewById(R.id.time);
    }

    /**
     * The route is not stored in the route field, so spot-only actions never see transport rows.
     * Row 1 reads as the arrival time and every other row as a departure, and both use
     * endTimeLocal.
     */
    private void bindTransportRoute(Route route, int position) {
        titleView.setText(route.poiName);
        if (position == 1) {
            timeView.setText(String.format(Locale.CHINA, "%s到达", FormatUtil.reformatDate(FormatUtil.hourMinuteFormat, route.endTimeLocal)));
        } else {
            timeView.setText(String.format(Locale.CHINA, "%s离开", FormatUtil.reformatDate(FormatUtil.hourMinuteFormat, route.endTimeLocal)));
        }
        // A route type outside these four sets no icon, so a recycled row keeps its previous
        // glyph.
        if (route.routeType == InCityRouteType.AIRPORT) {
            thumbnailView.setText(RouteResourceIds.common_iconfont_listfeiji);
        } else if (route.routeType == InCityRouteType.COACH_STATION) {
            thumbnailView.setText(RouteResourceIds.common_iconfont_listbashi);
        } else if (route.routeType == InCityRouteType.RAILWAY_STATION) {
            thumbnailView.setText(RouteResourceIds.common_iconfont_listhuoche);
        } else if (route.routeType == InCityRouteType.DOCK) {
            thumbnailView.setText(RouteResourceIds.common_iconfont_listmatou);
        }
    }

    private void initHeaderViews() {
        dateView = (TextView) findViewById(R.id.date);
        playTimeView = (TextView) findViewById(R.id.play_time);
        editView = (TextView) findViewById(R.id.edit);
        lineView = findViewById(R.id.line);
        timeTypeView = (TextView) findViewById(R.id.time_type);
    }

    private void bindHeader(DatePlanHeaderItem item, int position) {
        // The first row of the list hides the separator line above the header.
        if (position == 0) {
            lineView.setVisibility(View.GONE);
        } else {
            lineView.setVisibility(View.VISIBLE);
        }
        headerItem = item;
        dateView.setText(FormatUtil.reformatDate(FormatUtil.monthDayFormat, item.dateLocal));
        playTimeView.setText(String.format(Locale.CHINA, "景点游玩时间%s", FormatUtil.formatDuration(item.fuckTime)));
        // The label array and the colour choice are both indexed by the enum ordinal: 0 is green,
        // 1 is orange, and any higher ordinal is red.
        timeTypeView.setText(PrefLists.paceLabels[item.timeSchedulePreference.ordinal()]);
        int ordinal = item.timeSchedulePreference.ordinal();
        if (ordinal == 0) {
            timeTypeView.setTextColor(adapter.getContext().getResources().getColor(ColorRes.common_function_f3_1_c1DC11D));
        } else if (ordinal == 1) {
            timeTypeView.setTextColor(adapter.getContext().getResources().getColor(ColorRes.common_function_f2_1_cFFA033));
        } else {
            timeTypeView.setTextColor(adapter.getContext().getResources().getColor(ColorRes.common_function_f1_3_ce41010));
        }
        // A new listener is set on every bind so that it targets the header that was just bound.
        editView.setOnClickListener(new FilterSpotsClickListener(this));
    }

    @Override
    public void onItemMoved(int fromPos, int toPos) {
        TrackUtil.trackClick("调整景点顺序");
        // The base class moves the item first, so the loop below reads the list in its new order.
        super.onItemMoved(fromPos, toPos);
        // Recompute each day's total spot time after the reorder
        DatePlanHeaderItem currentHeader = null;
        // Each header's total is reset when the header is reached and then collects the spend
        // times of the attraction routes after it. For [H1, A=60, B=30, H2, C=90], H1 ends at 90
        // and H2 at 90. Items before the first header are counted nowhere.
        for (AdjustItem item : adapter.items) {
            if (item.headerItem != null) {
                currentHeader = item.headerItem;
                currentHeader.fuckTime = 0d;
            }
            if (item.spotItem != null && TripPlanInCityService.isAttractionRoute(item.spotItem)) {
                if (currentHeader != null) {
                    currentHeader.fuckTime += item.spotItem.spendTime;
                }
            }
        }
        // A full refresh is needed so that header rows, not just the moved rows, redraw their new
        // totals.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onSelected() {
        itemView.setBackgroundColor(itemView.getResources().getColor(ColorRes.common_grey_200_cEEEEEE));
    }

    @Override
    public void onClear() {
        itemView.setBackgroundColor(Color.WHITE);
    }

    /**
     * The drag handle is found only in spot rows, so header and transport rows return null here.
     */
    @Override
    public View getItemView() {
        return dragView;
    }
}
