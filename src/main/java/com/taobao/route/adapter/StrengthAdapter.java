/*
 * Tag adapter for a FlowLayout that builds one strength chip per PrefItem. The chip's only content
 * is the string resource named by drawableId, set as text.
 */
package com.taobao.route.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.pnf.dex2jar0;
import com.taobao.route.R;
import com.taobao.route.RouteLayout;
import com.taobao.route.pojo.PrefItem;
import com.taobao.route.view.FlowLayout;
import com.taobao.route.view.TagAdapter;

import java.util.List;

public class StrengthAdapter extends TagAdapter<PrefItem> {

    public StrengthAdapter(List<PrefItem> mTagDatas) {
        super(mTagDatas);
    }

    @Override
    public View getView(FlowLayout parent, int position, PrefItem prefItem) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        // Always inflated against the FlowLayout for its layout parameters, but not attached.
        View view = LayoutInflater.from(parent.getContext()).inflate(RouteLayout.route_item_strength_style, parent, false);
        TextView mTxtImage = (TextView) view.findViewById(R.id.strength_image);
        mTxtImage.setText(parent.getContext().getResources().getString(prefItem.drawableId));
        return view;
    }
}
