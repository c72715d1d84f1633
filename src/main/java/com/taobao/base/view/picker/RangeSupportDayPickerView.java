/*
 * Day picker whose months come from a RangeMonthAdapter, built with the controller and the
 * inherited usePreSelect field. The constructor that takes a controller also calls
 * setEnableScrollControl(false); the attribute-set constructor leaves that setting alone.
 */
package com.taobao.base.view.picker;

import android.content.Context;
import android.util.AttributeSet;

public class RangeSupportDayPickerView extends DayPickerView {
    public RangeSupportDayPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RangeSupportDayPickerView(Context context, DatePickerController controller,
                                     boolean usePreSelect) {
        super(context, controller, usePreSelect);
        setEnableScrollControl(false);
    }

    @Override
    public MonthAdapter createMonthAdapter(Context context, DatePickerController controller) {
        return new RangeMonthAdapter(context
                                             , controller, usePreSelect
        );
    }
}
