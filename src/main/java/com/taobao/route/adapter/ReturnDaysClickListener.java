/*
 * Click handler for the return-days area of an edit-city row; it opens the holder's
 * showStayDaysPicker.
 */
package com.taobao.route.adapter;

import android.view.View;

class ReturnDaysClickListener implements View.OnClickListener {
    final EditCityViewHolder cityHolder;
    final EditCityAdapter adapter;

    ReturnDaysClickListener(EditCityViewHolder editCityViewHolder, EditCityAdapter editCityAdapter) {
        this.cityHolder = editCityViewHolder;
        this.adapter = editCityAdapter;
    }

    @Override
    public void onClick(View v) {
        cityHolder.showStayDaysPicker();
    }
}
