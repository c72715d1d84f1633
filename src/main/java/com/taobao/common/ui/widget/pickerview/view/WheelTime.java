/*
 * Builds five NumberPicker wheels for year, month, day, hour and minute, but adds to the container
 * only those the PickerType calls for. setPicker loads a time, and getTime reads all five wheels
 * back into the shared dateFormat. Wheels that are not shown keep the values setPicker gave them
 * and still count toward the result.
 */
package com.taobao.common.ui.widget.pickerview.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.taobao.common.ui.widget.pickerview.PickerType;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Date and time wheels in the given container; the picker type chooses which of year, month, day,
 * hour and minute show. getTime gives the chosen time in dateFormat, a day past the month's end
 * moved back to its last day.
 */
public class WheelTime {

    /**
     * Static and mutable: reassigning it changes the output of every WheelTime, and
     * SimpleDateFormat is not thread-safe.
     */
    public static DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");

    private final NumberPicker year;
    private final NumberPicker month;
    private final NumberPicker day;
    private final NumberPicker hour;
    private final NumberPicker minute;

    public WheelTime(View view, PickerType type) {
        ViewGroup group = (ViewGroup) view;
        // Year shows for ALL, YEAR_MONTH_DAY and YEAR_MONTH. Month shows for every type but
        // HOURS_MINS. Day is also hidden for YEAR_MONTH.
        boolean ymd = type == PickerType.ALL || type == PickerType.YEAR_MONTH_DAY || type == PickerType.YEAR_MONTH;
        year = wheel(group, 1900, 2100, ymd);
        month = wheel(group, 1, 12, type != PickerType.HOURS_MINS);
        day = wheel(group, 1, 31, type != PickerType.HOURS_MINS && type != PickerType.YEAR_MONTH);
        // Hour and minute show only for ALL, HOURS_MINS and MONTH_DAY_HOUR_MIN.
        boolean hm = type == PickerType.ALL || type == PickerType.HOURS_MINS || type == PickerType.MONTH_DAY_HOUR_MIN;
        hour = wheel(group, 0, 23, hm);
        minute = wheel(group, 0, 59, hm);
    }

    /**
     * The order of the calls in the constructor fixes the column order. A wheel that is not shown
     * is still created and returned.
     */
    private static NumberPicker wheel(ViewGroup group, int min, int max, boolean shown) {
        NumberPicker wheel = new NumberPicker(group.getContext());
        wheel.setMinValue(min);
        wheel.setMaxValue(max);
        if (shown) {
            group.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        return wheel;
    }

    /**
     * month is zero-based, as Calendar gives it.
     */
    public void setPicker(int year, int month, int day, int hours, int minute) {
        this.year.setValue(year);
        // Adds 1 to turn Calendar's zero-based month into the 1–12 wheel value. Values out of
        // range are clamped by NumberPicker.
        this.month.setValue(month + 1);
        this.day.setValue(day);
        this.hour.setValue(hours);
        this.minute.setValue(minute);
    }

    public void setCyclic(boolean cyclic) {
        for (NumberPicker wheel : new NumberPicker[]{year, month, day, hour, minute}) {
            wheel.setWrapSelectorWheel(cyclic);
        }
    }

    public String getTime() {
        Calendar calendar = Calendar.getInstance();
        // Clearing zeroes seconds and milliseconds. Day 1 is set first, so a large day cannot roll
        // the calendar into the next month before the month length is known.
        calendar.clear();
        calendar.set(year.getValue(), month.getValue() - 1, 1, hour.getValue(), minute.getValue());
        // In a non-leap year, month 2 with day 31 clamps to day 28, so the result is that year's
        // 02-28 at the chosen hour and minute.
        calendar.set(Calendar.DAY_OF_MONTH, Math.min(day.getValue(), calendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
        return dateFormat.format(calendar.getTime());
    }
}
