/*
 * Picks the wheel layout passed to WheelTime when a time picker is built.
 */
package com.taobao.common.ui.widget.pickerview;

public enum  PickerType {

    ALL, YEAR_MONTH_DAY, HOURS_MINS, MONTH_DAY_HOUR_MIN, YEAR_MONTH
}
