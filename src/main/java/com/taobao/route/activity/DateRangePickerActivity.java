/*
 * Lets the user pick dates on a calendar in one of two modes set by the intent's type extra. Type
 * 1 receives a trip plan as JSON and preloads its start and end. The user then picks a new range,
 * shown in a go/return bar, whose length is checked against the number of tour cities before the
 * server is asked to replan. Type 2 picks a single day and, when the default bar is confirmed,
 * posts it as a NewStartDateEvent and finishes. The calendar reads its bounds, color and selection
 * back through the DatePickerController methods here, and all of these are measured from
 * baseTimeMillis, which is tomorrow.
 */
package com.taobao.route.activity;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.taobao.base.util.FormatUtil;
import com.taobao.base.util.TrackUtil;
import com.taobao.base.view.picker.CalendarDay;
import com.taobao.base.view.picker.CalendarDayUtils;
import com.taobao.base.view.picker.DatePickerController;
import com.taobao.base.view.picker.DayPickerView;
import com.taobao.base.view.picker.OnDateChangedListener;
import com.taobao.base.view.picker.RangeSupportDayPickerView;
import com.taobao.common.model.TripPlan;
import com.taobao.common.model.TripPlanParameter;
import com.taobao.common.ui.widget.loading.LoadingDialog;
import com.taobao.route.ColorRes;
import com.taobao.route.R;
import com.taobao.route.RouteLayout;
import com.taobao.route.biz.TripPlanService;
import com.taobao.route.biz.event.NewStartDateEvent;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

public class DateRangePickerActivity extends BaseRouteWithBottomBarActivity implements
    DatePickerController {

  private DayPickerView datePicker;


  /**
   * Range mode: the plan travels as JSON under "data", with type 1.
   */
  public static void launchActivity(@NonNull final Context context, @NonNull final TripPlan plan) {
    Intent intent = new Intent(context, DateRangePickerActivity.class);
    intent.putExtra("data", JSON.toJSONString(plan));
    intent.putExtra("type", 1);
    context.startActivity(intent);
  }

  /**
   * Single-day mode: no plan is passed, only type 2.
   */
  public static void launchActivity(@NonNull final Context context) {
    Intent intent = new Intent(context, DateRangePickerActivity.class);
    intent.putExtra("type", 2);
    context.startActivity(intent);
  }

  @Override
  protected void bindViews() {
    ViewGroup container = (ViewGroup) findViewById(R.id.date_container);
    // The intent must be read before the picker is built, since pickType decides whether the
    // picker supports ranges and whether getContentView builds the range bar.
    readIntentData();
    datePicker = new RangeSupportDayPickerView(this, this, pickType == 1 ? true : false);
    container.addView(datePicker);
    // Now plus one day, so the earliest selectable date is tomorrow; getMinDate2, getMaxDate2 and
    // isDayDisabled all start from this value.
    baseTimeMillis = System.currentTimeMillis() + 24 * 3600 * 1000;

  }

  private TextView goDateText;
  private TextView returnDateText;
  private CalendarDay startDate;
  private CalendarDay endDate;
  private CalendarDay selectedStartDay = new CalendarDay(Calendar.getInstance());
  private CalendarDay selectedEndDay = new CalendarDay();
  private CalendarDay tempDay = new CalendarDay();

  @Override
  protected void initData() {
    if (startDate != null && endDate != null) {
      // selectedStartDay and startDate become the same object here, so later setDay or clear calls
      // on the selection also change what getTempSelectedDay hands to the picker.
      selectedStartDay = startDate;
      selectedEndDay = endDate;

      if (goDateText != null && returnDateText != null) {
        goDateText.setText(String.format(Locale.CHINA, "%d.%d.%d",
            selectedStartDay.getYear(), selectedStartDay.getMonth() + 1, selectedStartDay.getDay()));
        returnDateText.setText(String.format(Locale.CHINA, "%d.%d.%d",
            selectedEndDay.getYear(), selectedEndDay.getMonth() + 1, selectedEndDay.getDay()));
        startSelected = true;
        endSelected = true;
      }
    }
    datePicker.refresh();
  }

  @Override
  public View getContentView() {
    View view = null;
    // Only range mode builds its own go/return bar; type 2 returns null, so the base class
    // inflates the default bar, labelled by getBottomBarText.
    if (pickType != 2) {
      view = inflateView(RouteLayout.route_bottom_bar_date_range_pick, null);
      goDateText = (TextView) view.findViewById(R.id.tv_go);
      returnDateText = (TextView) view.findViewById(R.id.tv_return);

      view.findViewById(R.id.tv_confirm).setOnClickListener(new DateRangeClickListener(this));
    }

    return view;
  }

  @Override
  public void addOnDateChangedListener(OnDateChangedListener listener) {

  }

  @Override
  public CalendarDay getSelectedDay() {
    // The picker reads endDate as its selected day and startDate as its temporary one.
    return endDate;
  }

  @Override
  public CalendarDay getTempSelectedDay() {
    return startDate;
  }


  @Override
  public int getAccentColor() {
    return getResources().getColor(ColorRes.common_primary_dark_color_c04A1DA);
  }


  @Override
  public Calendar[] getSelectableDays() {
    return null;
  }

  @Override
  public int getMinYear() {
    return getMinDate2().get(Calendar.YEAR);
  }

  @Override
  public int getMaxYear() {
    return getMaxDate2().get(Calendar.YEAR);
  }

  public Calendar getMinDate2() {
    Calendar calendar = Calendar.getInstance();
    calendar.setTimeInMillis(baseTimeMillis);
    return calendar;
  }

  public Calendar getMaxDate2() {
    Calendar calendar = Calendar.getInstance();
    // 30 * 24 * 3600 * 1000L * 3 is 90 days in milliseconds; the L moves the product into long
    // arithmetic before it can overflow an int.
    calendar.setTimeInMillis(baseTimeMillis + 30 * 24 * 3600 * 1000L * 3);
    return calendar;
  }


  @Override
  public Calendar getMinDate() {
    // The picker's bounds widen to whole months: the first day of the minimum date's month and,
    // below, the last day of the maximum date's month; isDayDisabled trims the days outside the
    // real range.
    Calendar minDate = getMinDate2();
    Calendar calendar = Calendar.getInstance();
    calendar.set(Calendar.YEAR, minDate.get(Calendar.YEAR));
    calendar.set(Calendar.DAY_OF_MONTH, 1);
    calendar.set(Calendar.MONTH, minDate.get(Calendar.MONTH));
    return calendar;
  }

  @Override
  public Calendar getMaxDate() {
    Calendar maxDate = getMaxDate2();
    Calendar calendar = Calendar.getInstance();
    calendar.set(Calendar.YEAR, maxDate.get(Calendar.YEAR));
    calendar.set(Calendar.DAY_OF_MONTH, maxDate.getActualMaximum(Calendar.DAY_OF_MONTH));
    calendar.set(Calendar.MONTH, maxDate.get(Calendar.MONTH));
    return calendar;

  }

  @Override
  public boolean isThemeDark() {
    return false;
  }

  @Override
  public boolean isDayDisabled(int year, int month, int day) {

    // With now at day 0, base is day 1 and the max date is day 91, so days 1 through 90 are
    // selectable and everything else is disabled.
    if (CalendarDayUtils.isAfter(new CalendarDay(baseTimeMillis), new CalendarDay(year, month, day))
        || CalendarDayUtils
        .isAfter(new CalendarDay(year, month, day), new CalendarDay(getMaxDate2().getTimeInMillis() - 86400000L))) {
      return true;
    }
    return false;
  }

  private int minYear = 2016;
  private int maxYear = 2017;
  private int firstDayOfWeek = Calendar.getInstance().getFirstDayOfWeek();

  @Override
  protected int getLayoutId() {
    return RouteLayout.route_activity_date_range_picker;
  }


  @Override
  public boolean isVisibleContent() {
    return true;
  }

  @Override
  public void clearSelection() {

  }

  boolean startSelected = false;
  boolean endSelected = false;

  @Override
  public void onDayOfMonthSelected(int year, int month, int day) {

    TrackUtil.trackClick("选择出发或返回日期");
    if (pickType == 1) {
      // Range mode: the first tap sets the start, a tap on or before the start moves the start,
      // and a later tap sets the end. A tap after both are set clears them and starts again; e.g.
      // taps on the 5th, 3rd and 10th give the 3rd to the 10th, and a further tap on the 12th
      // makes the 12th the new start.
      if (startSelected && endSelected) {
        startSelected = false;
        endSelected = false;
        goDateText.setText("");
        returnDateText.setText("");
        selectedStartDay.clear();
        selectedEndDay.clear();
      }

      if (!startSelected) {
        selectedStartDay.setDay(year, month, day);
        goDateText.setText(String.format(Locale.CHINA, "%d.%d.%d", year, month + 1, day));
        startSelected = true;
      } else if (!endSelected) {
        CalendarDay tempDay = new CalendarDay(year, month, day);
        if (CalendarDayUtils.isAfter(selectedStartDay, tempDay) || tempDay.equals(selectedStartDay)) {
          selectedStartDay.setDay(year, month, day);
          goDateText.setText(String.format(Locale.CHINA, "%d.%d.%d", year, month + 1, day));
        } else {
          selectedEndDay.setDay(year, month, day);
          returnDateText.setText(String.format(Locale.CHINA, "%d.%d.%d", year, month + 1, day));
          endSelected = true;
        }
      }
    } else {
      // Single-day mode only remembers the last tapped day; nothing is shown until onConfirm posts
      // it.
      tempDay.setDay(year, month, day);
    }
  }

  private int pickType = 1;
  private long baseTimeMillis;

  private TripPlan tripPlan;
  private int tourCityCount;


  private void readIntentData() {
    if (getIntent() != null) {
      String dataText = getIntent().getStringExtra("data");
      // Type defaults to 1 (range mode) when the extra is missing.
      pickType = getIntent().getIntExtra("type", 1);
      if (dataText != null) {
        tripPlan = JSON.parseObject(dataText, TripPlan.class);
        if (tripPlan != null) {

          String startDateString = tripPlan.startDateLocal;
          String endDateString = tripPlan.endDateLocal;

          if (startDateString != null && endDateString != null) {
            Date beginDate = FormatUtil.parseDateTime(startDateString);
            Date finishDate = FormatUtil.parseDateTime(endDateString);

            if (beginDate != null && finishDate != null) {
              startDate = new CalendarDay(beginDate.getTime());
              endDate = new CalendarDay(finishDate.getTime());
            }
          }
          tourCityCount = tripPlan.tripPlanParameter.tourCityList.size();
        }
      } else {
        // Without plan data, both bounds start as one shared CalendarDay for today.
        startDate = endDate = new CalendarDay(Calendar.getInstance());
      }
    }
  }


  @Override
  public String getBottomBarText() {
    return pickType == 2 ? "确定" : null;
  }

  @Override
  public void onConfirm() {
    // Only single-day mode posts the day, and CustomRouteDetailActivity.copyRoute receives it;
    // range mode's own bar uses the listener set on tv_confirm.
    if (pickType != 1) {
      EventBus.getDefault().post(new NewStartDateEvent(tempDay.getCalendar().getTimeInMillis()));
      finish();
    }
  }

  final void validateDateRange() {
    // The allowed length grows with the number of tour cities: with 3 cities, the trip must span 5
    // to 27 days as counted by FormatUtil.daysBetween.
    int min = tourCityCount + 2;
    int max = tourCityCount * 9;

    int days = FormatUtil.daysBetween(selectedStartDay.getCalendar(), selectedEndDay.getCalendar());

    // Zero cities gives min 2 and max 0, so it is reported as an internal error instead of being
    // length-checked; one city gives 3 to 9 days.
    if (tourCityCount == 0 || min >= max) {
      showToast("APP内部异常");
    } else {
      if (days < min) {
        TrackUtil.trackClick("选择的天数过少");
        showToast("选择的天数过少");
      } else if (days > max) {
        TrackUtil.trackClick("选择的天数过多");
        showToast("选择的天数过多");
      } else {
        adjustTripDates();
      }
    }
  }

  private void adjustTripDates() {

    LoadingDialog dialog = LoadingDialog.create(this);
    dialog.show("正在为您调整出行时间");

    if (tripPlan.tripPlanParameter == null) {
      showToast("参数错误");
      finish();
    } else {
      // The new start and end millis are set on the value returned by TripPlanParameter.copy, not
      // on the plan's own field, then sent with the plan id; the callback receives the loading
      // dialog.
      TripPlanParameter parameter = TripPlanParameter.copy(tripPlan.tripPlanParameter);
      parameter.startDate = selectedStartDay.getCalendar().getTimeInMillis();
      parameter.endDate = selectedEndDay.getCalendar().getTimeInMillis();

      TripPlanService.replanTripPlan(tripPlan.id, parameter, new DateRangeSaveCallback(this, dialog));
    }
  }
}
