/*
 * Holds the data for a spots card layout. Annotated fields name a view in that layout and the
 * setter that receives the value. The other CharSequence fields carry text with no setter named
 * here.
 */
package com.taobao.common.viewmodel;

import android.net.Uri;
import android.view.View;

import com.taobao.common.Layout2;
import com.taobao.common.ResourceIds;
import com.taobao.pandora.sword.BInterface;
import com.taobao.pandora.sword.annotation.Bind;

public class SpotsCardViewModel implements BInterface {

    @Override
    public int defaultLayoutId() {
        return Layout2.common_view_spots_card;
    }

    @Bind(viewName = "spots_img", setMethod = "setImageURI")
    public Uri uri;

    @Bind(viewName = "rating", setMethod = "setRating")
    public float rating;

    public CharSequence title;
    public CharSequence english_name;
    public CharSequence score;
    public CharSequence name;


    public CharSequence right_down_text;

    /**
     * Visible by default, so the bottom-right text shows unless a caller hides it.
     */
    @Bind(viewName = "right_down_text", setMethod = "setVisibility")
    public int rightDownVisibility = View.VISIBLE;

    /**
     * Starts as GONE, so the center-right row stays hidden until a caller sets it to VISIBLE.
     */
    @Bind(viewName = "right_center_ll", setMethod = "setVisibility")
    public int rightCenterVisibility = View.GONE;

    /**
     * An int is passed to setText, so the view gets the text of this resource id.
     */
    @Bind(viewName = "right_center_icon", setMethod = "setText")
    public int right_center_icon = ResourceIds.common_iconfont_pinglun;

    public CharSequence right_center_text;

    public CharSequence gone_number;

    public CharSequence collect;

    /**
     * Left at 0, this is a fully transparent ARGB color, so set it when the collect view is made
     * visible.
     */
    @Bind(viewName = "collect", setMethod = "setTextColor")
    public int collectColor;

    /**
     * Hidden by default; the color and click listener below only matter once this is VISIBLE.
     */
    @Bind(viewName = "collect", setMethod = "setVisibility")
    public int collectVisibility = View.GONE;

    @Bind(viewName = "collect", setMethod = "setOnClickListener")
    public View.OnClickListener collectListener;


}
