/*
 * Click handler for the stay-days area of an edit-city row; it opens the holder's showDayPicker,
 * whose pick goes to StayDaysPickListener.
 */
package com.taobao.route.adapter;

import android.view.View;

class SelectDaysClickListener implements View.OnClickListener {
    final EditCityViewHolder cityHolder;
    final EditCityAdapter adapter;

    SelectDaysClickListener(EditCityViewHolder editCityViewHolder, EditCityAdapter editCityAdapter) {
        this.cityHolder = editCityViewHolder;
        this.adapter = editCityAdapter;
    }

    @Override
    public void onClick(View v) {
        cityHolder.showDayPicker();
    }
}
