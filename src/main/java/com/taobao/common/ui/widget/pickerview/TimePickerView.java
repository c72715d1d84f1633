/*
 * A picker dialog for a date and time, whose wheel layout comes from the PickerType given at
 * construction. The constructor inflates the layout, tags the submit and cancel buttons, builds a
 * WheelTime and starts it at the current year, month, day, hour and minute. setDate can later move
 * it to another moment. On submit, the wheel's text is parsed with WheelTime.dateFormat, and the
 * resulting Date goes to the listener before the dialog closes.
 */
package com.taobao.common.ui.widget.pickerview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.pnf.dex2jar0;
import com.taobao.common.Layout2;
import com.taobao.common.R;
import com.taobao.common.ui.widget.pickerview.view.BasePickerView;
import com.taobao.common.ui.widget.pickerview.view.WheelTime;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

public class TimePickerView extends BasePickerView implements View.OnClickListener{

    WheelTime wheel;
    private View submitButton;
    private View cancelButton;
    private TextView titleView;
    private OnTimeSelectListener listener;

    public TimePickerView(Context context, PickerType type) {
        super(context);
        LayoutInflater.from(context).inflate(Layout2.common_picker_pickerview_time, contentView);
        // -----确定和取消按钮
        submitButton = findView(R.id.btnSubmit);
        submitButton.setTag("submit");
        cancelButton = findView(R.id.btnCancel);
        cancelButton.setTag("cancel");
        submitButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);

        titleView = (TextView) findView(R.id.tvTitle);
        // ----时间转轮
        View timepickerview = findView(R.id.timepicker);
        wheel = new WheelTime(timepickerview, type);

        //默认选中当前时间
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so January is 0. For example, 14:05 on 3 March gives month
        // 2, hours 14 and minute 5.
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int hours = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        wheel.setPicker(year, month, day, hours, minute);

    }

    public void setDate(Date date) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        Calendar calendar = Calendar.getInstance();
        // A null date falls back to the current time, matching the constructor's default.
        if (null == date) {
            calendar.setTimeInMillis(System.currentTimeMillis());
        } else {
            calendar.setTime(date);
        }

        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int hours = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        wheel.setPicker(year, month, day, hours, minute);
    }

	/**
	 * 设置是否循环滚动
	 * @param cyclic
     */
	public void setCyclic(boolean cyclic){
		wheel.setCyclic(cyclic);
	}


    @Override
    public void onClick(View v) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        String tag = (String) v.getTag();
        // Cancel only closes; any other tag is handled as submit.
        if (tag.equals("cancel")) {
            dismiss();
        } else {
            if (listener != null) {
                try {
                    // The text from getTime must match WheelTime.dateFormat's pattern. If parsing
                    // fails, the stack trace is printed and the listener is not called, but the
                    // dialog still closes.
                    Date date = WheelTime.dateFormat.parse(wheel.getTime());
                    listener.onTimeSelect(date);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
            dismiss();
        }
    }

    public void setOnTimeSelectListener(OnTimeSelectListener timeSelectListener) {
        this.listener = timeSelectListener;
    }

}
