/*
 * Long-press handler for an edit-city row; it opens the holder's delete-city confirmation and
 * consumes the event.
 */
package com.taobao.route.adapter;

import android.view.View;

class CityLongClickListener implements View.OnLongClickListener {
    final EditCityViewHolder cityHolder;
    final EditCityAdapter adapter;

    CityLongClickListener(EditCityViewHolder holder, EditCityAdapter adapter) {
        this.cityHolder = holder;
        this.adapter = adapter;
    }

    @Override
    public boolean onLongClick(View v) {
        cityHolder.showDeleteDialog();
        // Returning true consumes the long press, so no click follows it.
        return true;
    }
}
