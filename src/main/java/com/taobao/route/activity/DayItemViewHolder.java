/*
 * Tab for one day in the day strip. bindData shows a two-digit day number and colours the tab and
 * its indicator by whether it is the activity's currentIndex. It also sizes the tab so that at
 * most six tabs share the screen width.
 */
package com.taobao.route.activity;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.taobao.base.util.DisplayUtils;
import com.taobao.route.R;

import easier.taobao.com.easyadapter.ItemViewHolder;

class DayItemViewHolder extends ItemViewHolder {
    final DayItemAdapter adapter;
    private int selectedColor = Color.parseColor("#08B8F7");
    private int unselectedColor = Color.parseColor("#8F939C");
    public View indicator;
    public TextView dayText;
    public TextView dayNumText;
    /**
     * Screen width in pixels, read once at construction; every bind divides it by the tab count.
     */
    private int itemWidth;

    public DayItemViewHolder(DayItemAdapter adapter, View itemView) {
        super(adapter, itemView);
        this.adapter = adapter;
        indicator = itemView.findViewById(R.id.indicator);
        dayText = (TextView) itemView.findViewById(R.id.day);
        dayNumText = (TextView) itemView.findViewById(R.id.day_num);
        itemWidth = DisplayUtils.getScreenWidth(itemView.getContext());
        itemView.setOnClickListener(new DayItemClickListener(DayItemViewHolder.this, adapter));
    }

    @Override
    public void bindData(Object data, int position) {
        // Day numbers are 1-based and zero-padded: position 0 shows "01" and position 11 shows
        // "12". From position 99 on, three digits appear.
        String numStr = String.valueOf(position + 1);
        if (numStr.length() == 1) {
            numStr = "0" + numStr;
        }
        dayNumText.setText(numStr);

        if (adapter.activity.currentIndex == position) {
            indicator.setVisibility(View.VISIBLE);
            dayText.setTextColor(selectedColor);
            dayNumText.setTextColor(selectedColor);
        } else {
            indicator.setVisibility(View.INVISIBLE);
            dayText.setTextColor(unselectedColor);
            dayNumText.setTextColor(unselectedColor);
        }

        // Width example: on a 1080 px screen, 4 days give 270 px tabs. With 10 days the count is
        // capped at 6, giving 180 px tabs.
        int num = adapter.getAdapter().getItemCount();
        if (num > 6) {
            num = 6;
        }

        int width = itemWidth / num;
        ViewGroup.LayoutParams layoutParams = new RecyclerView.LayoutParams(width, RecyclerView.LayoutParams.MATCH_PARENT);
        itemView.setLayoutParams(layoutParams);
    }
}
