/*
 * Model for the hotel detail title bar, bound to the activity's views by the sword ViewBinder. The
 * constructor starts with the bar hidden at full opacity, the back and close buttons shown and the
 * title hidden. It also gives the back, close and scroll listeners this model, and through it the
 * activity and swordBind, which the listeners can use to change these fields.
 */
package com.taobao.detail.ui.activity;

import android.support.v4.widget.NestedScrollView;
import android.view.View;

import com.taobao.pandora.sword.BInterface;
import com.taobao.pandora.sword.ViewBinder;
import com.taobao.pandora.sword.annotation.Bind;
import com.taobao.pandora.sword.annotation.Skip;

/* 对应的ViewModel */
class HotelDetailActivity$TitleBar implements BInterface {
    @Bind(setMethod = "setOnClickListener", viewName = "black_back")
    public View.OnClickListener back;
    @Bind(setMethod = "setVisibility", viewName = "black_back")
    public int backV;
    @Bind(setMethod = "setAlpha", viewName = "title_bar")
    public float alpha;
    @Bind(setMethod = "setOnClickListener", viewName = "black_white")
    public View.OnClickListener black_whiteListener;
    @Bind(setMethod = "setVisibility", viewName = "black_white")
    public int black_whiteV;
    @Bind(setMethod = "setOnScrollChangeListener", viewName = "nestedScrollView")
    public NestedScrollView.OnScrollChangeListener scrollChangeListener;
    @Skip
    public ViewBinder swordBind;
    @Bind(setMethod = "setVisibility", viewName = "title")
    public int titleV;
    @Bind(setMethod = "setVisibility", viewName = "title_bar")
    public int title_barV;
    final HotelDetailActivity activity;

    HotelDetailActivity$TitleBar(HotelDetailActivity activity) {
        this.activity = activity;
        // The bar starts GONE with alpha 1, so only the floating back and close buttons are
        // visible at first.
        this.title_barV = View.GONE;
        this.alpha = 1.0f;
        this.backV = View.VISIBLE;
        this.back = new TitleBarBackClickListener(this);
        this.black_whiteV = View.VISIBLE;
        this.black_whiteListener = new TitleBarCloseClickListener(this);
        this.titleV = View.GONE;
        this.scrollChangeListener = new TitleBarScrollListener(this);
    }

    @Override
    public int defaultLayoutId() {
        // Returns 0 because the title bar's views come from the activity's own layout.
        return 0;
    }

}
