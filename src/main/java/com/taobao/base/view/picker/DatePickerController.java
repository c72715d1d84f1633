/*
 * Contract between the date picker and its month views: date bounds, disabled and selectable days,
 * theme and accent colors, the current selection, reporting a picked day, and registering
 * date-change listeners.
 */
package com.taobao.base.view.picker;

import java.util.Calendar;

public interface DatePickerController {

    int getMinYear();

    int getMaxYear();

    Calendar getMinDate();

    Calendar getMaxDate();

    void onDayOfMonthSelected(int year, int month, int day);

    boolean isDayDisabled(int year, int month, int day);

    Calendar[] getSelectableDays();

    int getAccentColor();

    boolean isThemeDark();

    CalendarDay getSelectedDay();

    CalendarDay getTempSelectedDay();

    void clearSelection();

    void addOnDateChangedListener(OnDateChangedListener mOnDateChangedListener);

}
