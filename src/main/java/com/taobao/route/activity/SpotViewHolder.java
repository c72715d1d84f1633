/*
 * Row holder for the spot lists on the in-city preference screen. It shows a spot's name and
 * attaches a long-press delete listener once, at construction.
 */
package com.taobao.route.activity;

import android.view.View;
import android.widget.TextView;

import com.taobao.route.R;
import com.taobao.route.dialog.BaseViewHolder;
import com.taobao.route.pojo.SearchPOIItem;

class SpotViewHolder extends BaseViewHolder<SearchPOIItem> {
    private TextView spotNameView;
    SearchPOIItem spot;
    final IncityPrefChooseActivity activity;

    public SpotViewHolder(IncityPrefChooseActivity activity, View itemView, boolean isHotelList) {
        super(itemView);
        this.spotNameView = (TextView) findViewById(R.id.spot_name);
        this.activity = activity;
        // The listener reads spot from this holder when pressed, so it acts on whatever bind set
        // last, not on the spot present at creation.
        spotNameView.setOnLongClickListener(new SpotLongClickListener(this, activity, isHotelList));
    }

    @Override
    public void bind(SearchPOIItem data, int position) {
        // Keeping the bound item lets the long-press delete remove the spot this row currently
        // shows.
        this.spot = data;
        spotNameView.setText(data.name);
    }
}
