/*
 * Turns trip preference templates into tag views for a FlowLayout, showing each template's name.
 */
package com.taobao.route.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.taobao.route.R;
import com.taobao.route.RouteLayout;
import com.taobao.route.pojo.TripPreferenceTemplate;
import com.taobao.route.view.FlowLayout;
import com.taobao.route.view.TagAdapter;

import java.util.List;

public class PreferenceTagAdapter extends TagAdapter<TripPreferenceTemplate> {

    public PreferenceTagAdapter(List<TripPreferenceTemplate> datas) {
        super(datas);
    }

    @Override
    public View getView(FlowLayout parent, int position, TripPreferenceTemplate t) {
        // The parent is passed for layout params but not attached, and a fresh view is inflated on
        // every call.
        View view = LayoutInflater.from(parent.getContext()).inflate(RouteLayout.route_item_pref_flag, parent, false);
        TextView prefValue = (TextView)view.findViewById(R.id.text_pref_tag);

        // A null name shows a fixed placeholder text instead.
        prefValue.setText(t.name == null ? "数据异常" : t.name);
        return view;
    }

}
