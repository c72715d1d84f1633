/*
 * List adapter for SingleFilterFragment's sort options. It builds a 50dp-tall text row for each
 * option and colours the row at the fragment's selectedIndex.
 */
package com.taobao.destination.fragment;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.taobao.base.util.ScreenUtil;

/**
 *单选筛选器列表适配器
 */
class SortOptionAdapter extends BaseAdapter {
    /**
     * Source of the options and the selected index, both read on every call.
     */
    final SingleFilterFragment fragment;

    SortOptionAdapter(SingleFilterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getCount() {
        return fragment.options.size();
    }

    @Override
    public Object getItem(int position) {
        return fragment.options.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh TextView is built on each call, so rows that are not selected always keep the
        // default text colour.
        TextView view = new TextView(fragment.getContext());
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.dpToPx(50.0F));
        view.setPadding(ScreenUtil.dpToPx(16.0F), 0, 0, 0);
        view.setGravity(Gravity.CENTER_VERTICAL);
        view.setLayoutParams(lp);
        view.setTextSize(15);

        view.setText(fragment.options.get(position));

        if (position == fragment.selectedIndex) {
            //设置选中颜色,蓝色#0000ff
            view.setTextColor(0xff0000ff);
        }

        return view;
    }
}
