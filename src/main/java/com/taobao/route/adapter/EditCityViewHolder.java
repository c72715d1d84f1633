/*
 * Row holder for one city in the edit-city list, where the user can change stay days, delete the
 * city or drag it to a new place. Every such change rewrites tripPlan.tourCityList, either from
 * the shared routes list or from the plan itself, and then calls generatePlan. generatePlan shows
 * a loading dialog and hands the plan to TripPlanService.executeTripPlan with a TripPlanCallback.
 * The day-picker and delete listeners it creates call back into it and read its cityWrapper,
 * routes and tripPlan fields, so bind must have run before they fire.
 */
package com.taobao.route.adapter;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pnf.dex2jar0;
import com.taobao.base.util.TrackUtil;
import com.taobao.common.model.TourCityInfo;
import com.taobao.common.model.TripPlanParameter;
import com.taobao.common.ui.widget.dialog.DialogFactory;
import com.taobao.common.ui.widget.loading.LoadingDialog;
import com.taobao.common.ui.widget.pickerview.OptionsPickerView;
import com.taobao.route.ColorRes;
import com.taobao.route.R;
import com.taobao.route.biz.TripPlanService;
import com.taobao.route.dialog.DraggableViewHolder;
import com.taobao.route.pojo.InterCityRouteWrapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

class EditCityViewHolder extends DraggableViewHolder<InterCityRouteWrapper> {
    final EditCityAdapter adapter;
    /**
     * Set only by bind, and only when the wrapper is non-null; the day and delete listeners read
     * it to find this row's city.
     */
    InterCityRouteWrapper cityWrapper;
    /**
     * Each holder keeps its own plan parameter from TripPlanParameter.copy, and the listeners
     * rewrite its city list before each generatePlan.
     */
    TripPlanParameter tripPlan;
    /**
     * The adapter's items list, shared by all holders, read for the current row order.
     */
    List<InterCityRouteWrapper> routes;

    private TextView cityNameView;

    private TextView stayDaysView;

    private ImageView dragView;

    private TextView stayDaysTextView;

    private TextView returnStayDaysView;

    private ViewGroup returnDaysContainer;

    private View gapLine;

    private TextView sameCityTextView;

    /**
     * The adapter's editable flag. It decides whether a row without return days keeps empty space
     * for them and whether onItemMoved builds a closing entry.
     */
    private boolean allowReturn;


    public EditCityViewHolder(EditCityAdapter adapter, View view, boolean allowReturn,
                              List routes, TripPlanParameter tripParameter) {
        super(view);
        this.adapter = adapter;
        this.routes = routes;
        this.allowReturn = allowReturn;
        tripPlan = TripPlanParameter.copy(tripParameter);
        cityNameView = (TextView) view.findViewById(R.id.city_name);
        stayDaysView = (TextView) view.findViewById(R.id.stay_days);
        dragView = (ImageView) view.findViewById(R.id.drag_view);
        stayDaysTextView = (TextView) view.findViewById(R.id.stay_days_text);
        returnStayDaysView = (TextView) view.findViewById(R.id.return_stay_days);
        returnDaysContainer = (ViewGroup) view.findViewById(R.id.return_days_container);
        gapLine = findViewById(R.id.gap_line);
        sameCityTextView = (TextView) view.findViewById(R.id.same_city_text);
        ViewGroup selectContainer = (ViewGroup) view.findViewById(R.id.select_days_container);
        // The stay-days area opens showDayPicker and the return-days area opens
        // showStayDaysPicker; a long press on the row asks to delete it.
        selectContainer.setOnClickListener(new SelectDaysClickListener(this, adapter));
        returnDaysContainer.setOnClickListener(new ReturnDaysClickListener(this, adapter));
        view.setOnLongClickListener(new CityLongClickListener(this, adapter));
    }

    final void showDeleteDialog() {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        // Only the confirm button gets a listener, DeleteCityClickListener; the other button is
        // given null.
        DialogFactory.dialogBuilder().setTexts(itemView.getContext(), null, "删除城市？").setButtons(new DeleteCityClickListener(this), null);
    }

    @Override
    public void bind(InterCityRouteWrapper cityWrapper, int position) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        if (cityWrapper != null) {
            this.cityWrapper = cityWrapper;
            cityNameView.setText(cityWrapper.route.cityName);
            stayDaysView.setText(String.format(Locale.CHINA, "%d天", cityWrapper.route.estimateDays));
            // A nonzero returnDays shows the return-days block and the second stay label, shows
            // the same-city text and hides the gap line.
            if (cityWrapper.returnDays != 0) {
                returnDaysContainer.setVisibility(View.VISIBLE);
                stayDaysTextView.setVisibility(View.VISIBLE);
                returnStayDaysView.setText(String.format(Locale.CHINA, "%d天", cityWrapper.returnDays));
                gapLine.setVisibility(View.GONE);
                sameCityTextView.setVisibility(View.VISIBLE);
            } else {
                // Without return days, an editable row keeps the return block's space as INVISIBLE
                // with a gap line, while a read-only row collapses it with GONE.
                if (allowReturn) {
                    returnDaysContainer.setVisibility(View.INVISIBLE);
                    gapLine.setVisibility(View.VISIBLE);
                } else {
                    returnDaysContainer.setVisibility(View.GONE);
                    gapLine.setVisibility(View.GONE);
                }
                stayDaysTextView.setVisibility(View.GONE);
                sameCityTextView.setVisibility(View.GONE);
            }
        }
    }

    final void showDayPicker() {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        OptionsPickerView pickerView = new OptionsPickerView(itemView.getContext());
        // Each picker gets a fresh list built from dayOptions; setSelectedIndex(1) preselects the
        // second label, two days.
        ArrayList<String> data = new ArrayList<>(Arrays.asList(adapter.dayOptions));
        pickerView.setData(data);
        pickerView.setCyclic(false);
        pickerView.setCancelable(true);
        pickerView.setSelectedIndex(1);
        pickerView.setTitle("选择天数");
        // The pick goes to StayDaysPickListener, which changes this city's stay days.
        pickerView.setOnOptionsSelectListener(new StayDaysPickListener(this));
        pickerView.show();
    }

    final void showStayDaysPicker() {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        OptionsPickerView pickerView = new OptionsPickerView(itemView.getContext());
        ArrayList<String> data = new ArrayList<>(Arrays.asList(adapter.dayOptions));
        pickerView.setData(data);
        pickerView.setCyclic(false);
        pickerView.setSelectedIndex(1);
        // Unlike showDayPicker, this picker sets no title and no cancelable flag, and the pick
        // goes to TourDaysPickerListener.
        pickerView.setOnOptionsSelectListener(new TourDaysPickerListener(this));
        pickerView.show();
    }

    @Override
    public void onItemMoved(int fromPosition, int toPosition) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        // The base move handling runs first; the city list below is then read from routes.
        super.onItemMoved(fromPosition, toPosition);
        TrackUtil.trackClick("调整城市顺序");
        tripPlan.keepCityListOrdered = true;
        if (allowReturn) {
            InterCityRouteWrapper toObj = routes.get(toPosition);
            InterCityRouteWrapper fromObj = routes.get(fromPosition);

            //按新顺序重建城市列表后重新计算plan
            tripPlan.tourCityList = new ArrayList<>();
            // When neither moved row carries return days, each city keeps its estimateDays, and
            // the first route is added again at the end with its returnDays as a closing entry;
            // e.g. A(2 days, return 1) and B(3) give [A:2, B:3, A:1].
            if (fromObj.returnDays == 0 && toObj.returnDays == 0) {
                for (InterCityRouteWrapper wrapper : routes) {
                    TourCityInfo cityInfo = new TourCityInfo();
                    cityInfo.cityName = wrapper.route.cityName;
                    cityInfo.cityId = wrapper.route.cityId;
                    cityInfo.tourDays = wrapper.route.estimateDays;
                    tripPlan.tourCityList.add(cityInfo);
                }
                TourCityInfo cityInfo = new TourCityInfo();
                cityInfo.cityName = this.routes.get(0).route.cityName;
                cityInfo.tourDays = this.routes.get(0).returnDays;
                cityInfo.cityId = this.routes.get(0).route.cityId;
                tripPlan.tourCityList.add(cityInfo);
            } else {
                // Otherwise each city gets estimateDays plus returnDays and no closing entry is
                // added; the same routes give [A:3, B:3].
                for (InterCityRouteWrapper wrapper : routes) {
                    TourCityInfo cityInfo = new TourCityInfo();
                    cityInfo.cityName = wrapper.route.cityName;
                    cityInfo.cityId = wrapper.route.cityId;
                    cityInfo.tourDays = wrapper.route.estimateDays + wrapper.returnDays;
                    tripPlan.tourCityList.add(cityInfo);
                }
            }
        } else {
            // Without return support, each city simply gets its estimateDays.
            tripPlan.tourCityList = new ArrayList<>();
            for (InterCityRouteWrapper wrapper : routes) {
                TourCityInfo cityInfo = new TourCityInfo();
                cityInfo.cityName = wrapper.route.cityName;
                cityInfo.cityId = wrapper.route.cityId;
                cityInfo.tourDays = wrapper.route.estimateDays;
                tripPlan.tourCityList.add(cityInfo);
            }
        }
        generatePlan(tripPlan);
    }

    /**
     * Called by onItemMoved and by the day and delete listeners, always with this holder's
     * tripPlan.
     */
    void generatePlan(TripPlanParameter tripParameter) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        final LoadingDialog dialog = LoadingDialog.show(itemView.getContext());
        dialog.setMessage("正在为您生成方案");
        // The callback receives this holder and the dialog that was just shown.
        TripPlanService.executeTripPlan(tripParameter, new TripPlanCallback(this, dialog));
    }

    @Override
    public void onSelected() {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        // Grey background while the row is selected for dragging; onClear sets it back to white.
        itemView.setBackgroundColor(itemView.getResources().getColor(ColorRes.common_grey_200_cEEEEEE));
    }

    @Override
    public void onClear() {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        itemView.setBackgroundColor(Color.WHITE);
    }

    @NonNull
    @Override
    public View getItemView() {
        // Returns the drag handle image rather than the whole row view.
        return dragView;
    }
}
