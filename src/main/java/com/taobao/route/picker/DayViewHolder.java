/*
 * Binds one day row in the picker. It labels the row by its 1-based day number, sizes it from the
 * itemWidth extra and turns its text white when its index matches the currentPosition extra.
 */
package com.taobao.route.picker;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taobao.common.utils.DensityUtil;
import com.taobao.route.ColorRes;
import com.taobao.route.R;

import easier.taobao.com.easyadapter.ItemViewHolder;

class DayViewHolder extends ItemViewHolder {
    TextView dayTextView;
    LinearLayout container;
    final DayAdapter adapter;
    int position;

    public DayViewHolder(DayAdapter adapter, final View itemView) {
        super(adapter, itemView);
        this.adapter = adapter;
        dayTextView = (TextView) itemView.findViewById(R.id.days);
        container = (LinearLayout) itemView.findViewById(R.id.days_ll);
        // Only the text view is clickable, not the whole row.
        dayTextView.setOnClickListener(new DayClickListener(this, adapter));
    }

    @Override
    public void bindData(Object item, int idx) {
        this.position = idx;
        // Index is 0-based, so idx 2 is shown as day 3.
        String s = "第" + (idx + 1) + "天";
        dayTextView.setText(s);
        if (adapter.getExtras().get("itemWidth") != null) {
            // When itemWidth is set, it fixes each row's width, with a height of 36 dp.
            container.setLayoutParams(new ViewGroup.LayoutParams((int) adapter.getExtras().get("itemWidth"), DensityUtil.dpToPx(36.0F)));
        }
        if (adapter.getExtras().get("currentPosition") != null && (int) adapter.getExtras().get("currentPosition") == position) {
            dayTextView.setTextColor(getContext().getResources().getColor(ColorRes.common_white_cFFFFFF));
        } else {
            dayTextView.setTextColor(getContext().getResources().getColor(ColorRes.common_text_n2_2_c8F939C));
        }
    }
}
