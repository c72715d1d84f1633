/*
 * Holds the values for the POI description screen. Each public field carries a @Bind annotation
 * naming a view and the setter meant for it, and PoiDescriptionActivity fills the text, image URI
 * and visibility fields from a PoiInfo. The constructor creates four click listeners, and each one
 * receives this view model, which keeps the owning activity. Every int visibility field starts at
 * 0, which is View.VISIBLE, except the title bar and title, which start hidden. The activity
 * writes only View.GONE into the rest.
 */
package com.taobao.detail.ui.activity;

import android.net.Uri;
import android.view.View;

import com.taobao.detail.DetailLayoutIds;
import com.taobao.pandora.sword.BInterface;
import com.taobao.pandora.sword.annotation.Bind;

public class PoiDescriptionActivity$ViewModel implements BInterface{
    /**
     * Assigned before any listener is built, so a listener holding this view model can already
     * reach the activity passed in.
     */
    final PoiDescriptionActivity activity;

    public PoiDescriptionActivity$ViewModel(PoiDescriptionActivity activity) {
        this.activity = activity;

        arrowListener = new PoiDescriptionToggleClickListener(this);
        addressListener = new PoiDescriptionMapClickListener(this);

        // Title bar and title begin hidden; every other int visibility field keeps Java's default
        // 0, which equals View.VISIBLE, so the activity only has to hide sections.
        title_bar_visibility = View.GONE;
        title_visibility = View.GONE;

        backListener = new PoiDescriptionBackClickListener(this);
        blackBackListener = new PoiDescriptionCloseClickListener(this);
    }

    @Bind(viewName = "title_bar", setMethod = "setVisibility")
    public int title_bar_visibility;

    @Bind(viewName = "title", setMethod = "setVisibility")
    public int title_visibility;

    @Bind(viewName = "title", setMethod = "setText")
    public CharSequence title;

    @Bind(viewName = "name", setMethod = "setText")
    public CharSequence name;

    @Bind(viewName = "english_name", setMethod = "setText")
    public CharSequence english_name;

    @Bind(viewName = "english_name", setMethod = "setVisibility")
    public int english_name_visibility;

    @Bind(viewName = "description", setMethod = "setText")
    public CharSequence description;

    @Bind(viewName = "divider", setMethod = "setText")
    public CharSequence divider;

    @Bind(viewName = "divider", setMethod = "setVisibility")
    public int divider_visibility;

    @Bind(viewName = "ticket_ll", setMethod = "setVisibility")
    public int ticket_ll_visibility;

    @Bind(viewName = "ticket_fee", setMethod = "setText")
    public CharSequence ticket_fee;

    @Bind(viewName = "traffic_ll", setMethod = "setVisibility")
    public int traffic_ll_visibility;

    @Bind(viewName = "address_rl", setMethod = "setVisibility")
    public int address_rl_visibility;

    @Bind(viewName = "address", setMethod = "setText")
    public CharSequence address;

    @Bind(viewName = "address_name", setMethod = "setText")
    public CharSequence address_name;

    @Bind(viewName = "traffic_way_ll", setMethod = "setVisibility")
    public int traffic_way_ll_visibility;

    @Bind(viewName = "traffic", setMethod = "setText")
    public CharSequence traffic;

    @Bind(viewName = "suggest_time_ll", setMethod = "setVisibility")
    public int suggest_time_ll_visibility;

    @Bind(viewName = "suggest_play_time", setMethod = "setText")
    public CharSequence suggest_play_time;

    @Bind(viewName = "opening_time_ll", setMethod = "setVisibility")
    public int opening_time_ll_visibility;

    @Bind(viewName = "opening_time", setMethod = "setText")
    public CharSequence opening_time;

    @Bind(viewName = "suggest_ll", setMethod = "setVisibility")
    public int suggest_ll_visibility;

    /**
     * The arrow view gets a visibility, a text and a click listener from three separate fields;
     * bindPoiInfo leaves arrow and arrow_visibility at their defaults.
     */
    @Bind(viewName = "arrow", setMethod = "setVisibility")
    public int arrow_visibility;

    @Bind(viewName = "arrow", setMethod = "setText")
    public CharSequence arrow;

    @Bind(viewName = "poi_img", setMethod = "setImageURI")
    public Uri uri;

    @Bind(viewName = "black_back", setMethod = "setOnClickListener")
    public View.OnClickListener blackBackListener;

    @Bind(viewName = "back", setMethod = "setOnClickListener")
    public View.OnClickListener backListener;

    @Bind(viewName = "arrow", setMethod = "setOnClickListener")
    public View.OnClickListener arrowListener;

    @Bind(viewName = "address_rl", setMethod = "setOnClickListener")
    public View.OnClickListener addressListener;

    /**
     * Reports the same layout id that PoiDescriptionActivity passes to setContentView.
     */
    @Override
    public int defaultLayoutId() {
        return DetailLayoutIds.detail_activity_poi_description;
    }
}
