/*
 * Supplies a flow layout with one TextView per tag string. The style is chosen once, at
 * construction: isGood selects one text color and background drawable, and otherwise a second pair
 * is used, so every tag from one adapter looks the same.
 */
package com.taobao.detail.tag;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.landavex.flowlayoutlib.FlowLayoutAdapter;
import com.taobao.detail.DetailDrawableIds;
import com.taobao.detail.DetailLayoutIds;

/**
 * 酒店标签列表适配器
 */
public class TagAdapter extends FlowLayoutAdapter {
    /**
     * May be null, in which case getCount reports 0.
     */
    private String[] tags;
    public LayoutInflater inflater;
    private int textColor;
    private int backgroundRes;

    public TagAdapter(Context context, String[] tags, boolean isGood) {
        this.inflater = LayoutInflater.from(context);
        this.tags = tags;
        if (isGood) {
            textColor = 0xffff4b4c;
            backgroundRes = DetailDrawableIds.detail_comment_tag_red;
        } else {
            textColor = 0xff5f646c;
            backgroundRes = DetailDrawableIds.detail_comment_tag_grey;
        }
    }

    @Override
    public int getCount() {
        return tags == null ? 0 : tags.length;
    }

    @Override
    public View getView(Context context, ViewGroup parent, int pos) {
        // Inflated without attaching to parent, so the flow layout can add it itself; the layout's
        // root must be a TextView for the cast. The drawable comes from the context passed to this
        // method, not from the one given to the constructor.
        TextView textView = (TextView) inflater.inflate(DetailLayoutIds.detail_hotel_comment_tag, parent, false);
        textView.setText(tags[pos]);
        textView.setTextColor(textColor);
        textView.setBackgroundDrawable(context.getResources().getDrawable(backgroundRes));
        return textView;
    }
}
