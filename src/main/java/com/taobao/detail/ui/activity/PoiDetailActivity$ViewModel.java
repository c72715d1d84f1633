/*
 * Holds the values for the POI detail screen and the click listeners for its actions, on top of
 * ActivityViewModel, which receives the host activity. Only some fields carry @Bind, naming a view
 * and the setter meant for it; the rest are plain text fields with no binding annotation. Every
 * listener is created in a field initializer with this view model as its argument.
 */
package com.taobao.detail.ui.activity;

import android.app.Activity;
import android.net.Uri;
import android.view.View;

import com.taobao.common.viewmodel.ActivityViewModel;
import com.taobao.pandora.sword.annotation.Bind;

public class PoiDetailActivity$ViewModel extends ActivityViewModel {

    final PoiDetailActivity activity;

    /**
     * Field initializers run after super(hostActivity) but before this.activity is assigned, so
     * the listeners are constructed while activity is still null. They can reach the activity
     * through the view model only after construction finishes.
     */
    public PoiDetailActivity$ViewModel(PoiDetailActivity activity, Activity hostActivity) {
        super(hostActivity);
        this.activity = activity;
    }

    public CharSequence name;

    @Bind(viewName = "detail_img", setMethod = "setImageURI")
    public Uri uri;

    public CharSequence english_name;

    public CharSequence title;


    public CharSequence comments_number;

    public CharSequence comments_title;

    public CharSequence score;

    public CharSequence want_go_number;

    public CharSequence already_go_number;

    public CharSequence description;

    /**
     * Left at 0, which is View.VISIBLE, unlike the title, title bar, bottom add button and average
     * spend row, which start as View.GONE.
     */
    @Bind(viewName = "opening_time", setMethod = "setVisibility")
    public int opening_time_visibility;

    public CharSequence opening_time;

    public CharSequence average_spend;

    @Bind(viewName = "want_go_ll", setMethod = "setOnClickListener")
    public View.OnClickListener wantGoListener = new PoiActionClickListener(this);

    @Bind(viewName = "see_more_ll", setMethod = "setOnClickListener")
    public View.OnClickListener seeMoreListener = new PoiDescriptionClickListener(this);

    @Bind(viewName = "see_comments_ll", setMethod = "setOnClickListener")
    public View.OnClickListener seeCommentsListener = new PoiCommentsClickListener(this);

    @Bind(viewName = "already_go_ll", setMethod = "setOnClickListener")
    public View.OnClickListener alreadyGoListener = new PoiSecondActionClickListener(this);

    @Bind(viewName = "rate_ll", setMethod = "setOnClickListener")
    public View.OnClickListener rateListener = new PoiRateClickListener(this);

    public CharSequence already_go;

    public CharSequence want_go;

    public CharSequence see_all_comments;

    @Bind(viewName = "black_back", setMethod = "setOnClickListener")
    public View.OnClickListener blackBackListener = new PoiBackClickListener(this);

    @Bind(viewName = "back", setMethod = "setOnClickListener")
    public View.OnClickListener backListener = new PoiCloseClickListener(this);

    @Bind(viewName = "title", setMethod = "setVisibility")
    public int title_visibility = View.GONE;

    @Bind(viewName = "title_bar", setMethod = "setVisibility")
    public int title_bar_visibility = View.GONE;

    /**
     * bindCommentInfo writes these three together. With no comments only no_comment is visible;
     * otherwise only the list and the see-all row are.
     */
    @Bind(viewName = "no_comment", setMethod = "setVisibility")
    public int no_comment_visibility;

    @Bind(viewName = "comments_list", setMethod = "setVisibility")
    public int comments_list_visibility;

    @Bind(viewName = "see_comments_ll", setMethod = "setVisibility")
    public int see_comments_visibility;


    @Bind(viewName = "bottom_add", setMethod = "setVisibility")
    public int bottom_add_visibility = View.GONE;

    @Bind(viewName = "bottom_add", setMethod = "setOnClickListener")
    public View.OnClickListener addPoiListener = new PoiAddPoiClickListener(this);

    @Bind(viewName = "average_spend_ll", setMethod = "setVisibility")
    public int average_spend_ll_visibility = View.GONE;

    @Bind(viewName = "detailMapTip", setMethod = "setOnClickListener")
    public View.OnClickListener detailMapTip = new PoiMapClickListener(this);

    /**
     * Returns 0; PoiDetailActivity sets its layout with setContentView before binding.
     */
    @Override
    public int defaultLayoutId() {
        return 0;
    }
}
