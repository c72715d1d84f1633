/*
 * Tag adapter for a FlowLayout that builds one text-only preference chip per string.
 */
package com.taobao.route.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.pnf.dex2jar0;
import com.taobao.route.R;
import com.taobao.route.RouteLayout;
import com.taobao.route.view.FlowLayout;
import com.taobao.route.view.TagAdapter;

import java.util.List;

public class PrefRectNoImageAdapter extends TagAdapter<String> {
    /**
     * Zero inflates against the FlowLayout so the root's layout parameters apply; other values
     * inflate with no root, and those parameters are dropped.
     */
    private int attachToParent;

    public PrefRectNoImageAdapter(List<String> mTagDatas, int attachToParent) {
        super(mTagDatas);
        this.attachToParent = attachToParent;
    }

    @Override
    public View getView(FlowLayout parent, int position, String s) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        FlowLayout attach = attachToParent == 0 ? parent : null;
        // The view is never attached here; it is returned for the caller to place.
        View view = LayoutInflater.from(parent.getContext()).inflate(RouteLayout.route_item_pref_rect_no_image, attach, false);
        TextView mTxt = (TextView) view.findViewById(R.id.flag_text);
        mTxt.setText(s);
        return view;
    }
}
