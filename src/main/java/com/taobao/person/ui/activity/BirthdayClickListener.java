/*
 * Shows a year-month-day picker for the birthday on the my-info screen. The picker is created on
 * the first tap and stored on the activity, so later taps reuse the same one. A chosen date goes
 * to BirthdayPickedListener.
 */
package com.taobao.person.ui.activity;

import android.view.View;

import com.pnf.dex2jar0;
import com.taobao.common.ui.widget.pickerview.PickerType;
import com.taobao.common.ui.widget.pickerview.TimePickerView;

import java.util.Date;

class BirthdayClickListener implements View.OnClickListener{
    final MyInfoActivity$ViewModel viewModel;
    BirthdayClickListener(MyInfoActivity$ViewModel viewModel){
        this.viewModel = viewModel;
    }

    @Override
    public void onClick(View v) {
        dex2jar0.mark(dex2jar0.check() ? 1 : 0);
        // The null check makes setup run once. The picker starts at today's date only when first
        // built, and it keeps its listener and settings across later taps.
        if(viewModel.activity.timePicker == null){
            viewModel.activity.timePicker = new TimePickerView(viewModel.activity, PickerType.YEAR_MONTH_DAY);
            viewModel.activity.timePicker.setDate(new Date());
            viewModel.activity.timePicker.setCyclic(false);
            viewModel.activity.timePicker.setCancelable(true);
            viewModel.activity.timePicker.setOnTimeSelectListener(new BirthdayPickedListener(this));
        }
        viewModel.activity.timePicker.show();
    }
}
