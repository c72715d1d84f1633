/*
 * Fills one POI card from a Poi model with names, visit count, thumbnail, score text and star
 * rating; clicks go to a PoiClickListener built with this model.
 */
package com.taobao.filter.viewmodel;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.taobao.base.util.StringUtil;
import com.taobao.common.viewmodel.AdaptorViewModel;
import com.taobao.filter.LayoutIds;
import com.taobao.filter.model.Poi;
import com.taobao.pandora.sword.annotation.Bind;
import com.taobao.pandora.sword.annotation.Skip;

public class PoiViewModel extends AdaptorViewModel<Poi> {
    @Bind(viewName = "spots_img", setMethod = "setImageURI")
    public Uri image;
    @Bind(viewName = "name")
    public CharSequence name;
    @Bind(viewName = "english_name", setMethod = "setVisibility")
    public int english_nameVisibility = View.VISIBLE;
    public CharSequence english_name;
    @Bind(viewName = "right_down_text")
    public CharSequence tag;
    public CharSequence gone_number;//人去过
    @Bind(viewName = "rating", setMethod = "setRating")
    public float rating = 0f;
    public CharSequence score;//评分
    @Bind(viewName = "spots_ll", setMethod = "setOnClickListener")
    public View.OnClickListener itemListener = new PoiClickListener(this);

    /**
     * The last model passed to render.
     */
    @Skip
    public Poi mPoi;


    @Override
    public int defaultLayoutId() {
        return LayoutIds.common_view_spots_card;
    }

    @Override
    public void render(Poi model, int position) {
        mPoi = model;
        if (!StringUtil.isEmpty(model.name) && !StringUtil.isEmpty(model.enName)) {
            // 只有当中英文都有的时候才需要显示
            name = model.name;
            english_name = model.enName;
            english_nameVisibility = View.VISIBLE;
        } else {
            // With only one name present, it goes into the main name view and the English line is
            // hidden; english_name itself keeps its earlier value.
            name = StringUtil.isNotEmpty(model.name) ? model.name : model.enName;
            english_nameVisibility = View.GONE;
        }
        tag = "";
        // A visitedCount of 120 yields 120人去过.
        gone_number = model.visitedCount + "人去过";
        // Without a thumbnail URL, image is cleared, so a reused model does not keep the previous
        // image.
        if (!TextUtils.isEmpty(model.thumbnailUrl)) {
            image = Uri.parse(model.thumbnailUrl);
        } else {
            image = null;
        }
        // score is a string: "4.5" gives the text 4.5分 and a rating of 4.5f, while a value that
        // does not parse leaves rating as it was.
        score = model.score + "分";
        try {
            rating = Float.parseFloat(model.score);
        } catch (Exception e) {
        }
    }
}
