package com.taobao.base.view.picker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

/**
 * Vertical list of months (from createMonthAdapter) in which the user picks days. With scroll
 * control on, a scroll comes to rest with a whole month at the top.
 */
public abstract class DayPickerView extends ListView implements OnDateChangedListener, AbsListView.OnScrollListener {
    protected boolean usePreSelect;
    protected DatePickerController controller;
    protected MonthAdapter adapter;
    private boolean enableScrollControl = true;

    public DayPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DayPickerView(Context context, DatePickerController controller, boolean usePreSelect) {
        super(context);
        this.usePreSelect = usePreSelect;
        setController(controller);
    }

    public void setController(DatePickerController controller) {
        this.controller = controller;
        controller.addOnDateChangedListener(this);
        adapter = createMonthAdapter(getContext(), controller);
        setAdapter(adapter);
        setDivider(null);
        setVerticalScrollBarEnabled(false);
        setOnScrollListener(this);
        refresh();
    }

    public abstract MonthAdapter createMonthAdapter(Context context, DatePickerController controller);

    public void setEnableScrollControl(boolean enable) {
        enableScrollControl = enable;
    }

    /**
     * Reads the selected days from the controller again and shows the month of the selected day.
     */
    public void refresh() {
        adapter.setSelectedDays();
        CalendarDay selected = controller.getTempSelectedDay() != null ? controller.getTempSelectedDay() : controller.getSelectedDay();
        if (selected != null) {
            post(new SetSelectionTask(this, adapter.getPosition(selected)));
        }
    }

    @Override
    public void onDateChanged() {
        refresh();
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        View first = getChildAt(0);
        if (enableScrollControl && scrollState == SCROLL_STATE_IDLE && first != null && first.getTop() != 0) {
            // The month that shows more than half of itself goes to the top.
            boolean next = first.getBottom() < first.getHeight() / 2;
            smoothScrollToPositionFromTop(getFirstVisiblePosition() + (next ? 1 : 0), 0);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
}
