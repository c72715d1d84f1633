package com.taobao.base.view.picker;

import android.content.Context;

/**
 * Month adapter of RangeSupportMonthView. With usePreSelect, taps pick a range as the
 * controller does: the first tap sets the start ("pre_select" and "select"), a later day ends the
 * range ("select"), a day on or before the start moves the start, and a tap after a full range
 * starts a new one.
 */
public class RangeMonthAdapter extends MonthAdapter {
    private final boolean usePreSelect;
    private boolean rangeComplete;

    public RangeMonthAdapter(Context context, DatePickerController controller, boolean usePreSelect) {
        super(context, controller);
        this.usePreSelect = usePreSelect;
    }

    @Override
    public void setSelectedDays() {
        super.setSelectedDays();
        rangeComplete = selectedDays.get("pre_select") != null && selectedDays.get("select") != null;
    }

    @Override
    public MonthView createMonthView(Context context) {
        return new RangeSupportMonthView(context, null, controller, usePreSelect);
    }

    @Override
    protected void onDayTapped(CalendarDay day) {
        if (!usePreSelect) {
            super.onDayTapped(day);
        } else if (rangeComplete || !CalendarDayUtils.isAfter(day, selectedDays.get("pre_select"))) {
            selectedDays.put("pre_select", day);
            selectedDays.put("select", day);
            rangeComplete = false;
        } else {
            selectedDays.put("select", day);
            rangeComplete = true;
        }
    }
}
