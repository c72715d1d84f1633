/*
 * Tag adapter for a FlowLayout that builds one preference chip per PrefItem. Each chip shows the
 * item's title and a second text taken from the string resource named by drawableId.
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

public class PrefRectAdapter extends TagAdapter<PrefItem> {
    /**
     * Zero means inflate against the FlowLayout so the layout's root parameters are applied; any
     * other value inflates with no root.
     */
    private int attachToParent;

    public PrefRectAdapter(List<PrefItem> mTagDatas, int attachToParent) {
        super(mTagDatas);
        this.attachToParent = attachToParent;
    }

    @Override
    public View getView(FlowLayout parent, int position, PrefItem item) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        FlowLayout attach = attachToParent == 0 ? parent : null;
        // attachToRoot is false in both cases, so the view is returned unattached.
        View view = LayoutInflater.from(parent.getContext()).inflate(RouteLayout.route_item_pref_rect, attach, false);
        TextView mTxt = (TextView) view.findViewById(R.id.flag_text);
        TextView mTxtImage = (TextView) view.findViewById(R.id.flag_image);
        mTxt.setText(item.title);
        // drawableId is used as a string resource id, and the flag_image view is a TextView that
        // gets that string as its text.
        mTxtImage.setText(parent.getContext().getResources().getString(item.drawableId));
        return view;
    }
}
