/*
 * Counts months from the controller's min date, or January 1 of its min year when there is none,
 * to its max date, or December 31 of its max year, recomputing both on every call. getView turns a
 * position into a year and month and gives the MonthView those along with the shared map. A tap
 * goes to the controller first; onDayTapped then updates the map, and notifyDataSetChanged redraws
 * the visible months.
 */
package com.taobao.base.view.picker;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

/**
 * One MonthView per month from the controller's minimum to its maximum date. All month views share
 * one selected day map: "select" is the selected day (the range end) and "pre_select" the range
 * start, both read from the controller at first.
 */
public abstract class MonthAdapter extends BaseAdapter implements MonthView.OnDayClickListener {
    protected final Context context;
    protected final DatePickerController controller;
    /**
     * Passed by reference to each MonthView, so a put here shows in every month after the next
     * redraw.
     */
    protected final Map<String, CalendarDay> selectedDays = new HashMap<String, CalendarDay>();

    public MonthAdapter(Context context, DatePickerController controller) {
        this.context = context;
        this.controller = controller;
        // Runs inside the constructor, so a subclass override is called before the subclass's own
        // fields are assigned.
        setSelectedDays();
    }

    /**
     * Reads the selected days from the controller again.
     */
    public void setSelectedDays() {
        selectedDays.clear();
        selectedDays.put("select", controller.getSelectedDay());
        selectedDays.put("pre_select", controller.getTempSelectedDay());
        notifyDataSetChanged();
    }

    public abstract MonthView createMonthView(Context context);

    private Calendar getMinMonth() {
        Calendar min = controller.getMinDate();
        if (min == null) {
            min = Calendar.getInstance();
            min.clear();
            min.set(controller.getMinYear(), Calendar.JANUARY, 1);
        }
        return min;
    }

    private Calendar getMaxMonth() {
        Calendar max = controller.getMaxDate();
        if (max == null) {
            max = Calendar.getInstance();
            max.clear();
            max.set(controller.getMaxYear(), Calendar.DECEMBER, 31);
        }
        return max;
    }

    /**
     * The list position of the month holding day, 0 for a day before the first month.
     */
    public int getPosition(CalendarDay day) {
        Calendar min = getMinMonth();
        // Months after the min month: a min of March (2) of year Y and a day in January (0) of Y +
        // 1 give 12 + 0 - 2 = 10. The result is clamped to the last month, and to 0 when the count
        // is below 1.
        int position = (day.year - min.get(Calendar.YEAR)) * 12 + day.month - min.get(Calendar.MONTH);
        return Math.max(0, Math.min(position, getCount() - 1));
    }

    @Override
    public int getCount() {
        Calendar min = getMinMonth();
        Calendar max = getMaxMonth();
        // Inclusive month count: a min of November (10) of Y and a max of February (1) of Y + 1
        // give 12 + 1 - 10 + 1 = 4.
        return (max.get(Calendar.YEAR) - min.get(Calendar.YEAR)) * 12 + max.get(Calendar.MONTH) - min.get(Calendar.MONTH) + 1;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MonthView view = (MonthView) convertView;
        if (view == null) {
            view = createMonthView(context);
            view.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));
            view.setClickable(true);
            view.setOnDayClickListener(this);
        }
        Calendar min = getMinMonth();
        int months = min.get(Calendar.MONTH) + position;
        int year = min.get(Calendar.YEAR) + months / 12;
        // Position 3 from a min month of 10 gives 13, which is month 1 of the next year.
        int month = months % 12;
        CalendarDay selected = selectedDays.get("select");
        HashMap<String, Integer> params = new HashMap<String, Integer>();
        params.put("year", year);
        params.put("month", month);
        params.put("week_start", Calendar.getInstance().getFirstDayOfWeek());
        params.put("selected_day", selected != null && selected.year == year && selected.month == month ? selected.day : -1);
        // A recycled view may still hold another month's rows, so its row count is reset before
        // the new params.
        view.resetRowCount();
        view.setSelectedDayMap(selectedDays);
        view.setMonthParams(params);
        view.invalidate();
        return view;
    }

    @Override
    public void onDayClick(MonthView view, CalendarDay day, CalendarDay selected) {
        controller.onDayOfMonthSelected(day.year, day.month, day.day);
        onDayTapped(day);
        notifyDataSetChanged();
    }

    protected void onDayTapped(CalendarDay day) {
        selectedDays.put("select", day);
    }
}
