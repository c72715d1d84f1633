/*
 * Card for a hotel entry: init, called from the AbsItemView constructor, inflates the hotel layout
 * and caches its title, rating, distance, image and service views.
 */
package com.taobao.destination.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.alibaba.android.anyimageview.AnyImageView;
import com.taobao.common.ui.view.IconTextView;
import com.taobao.destination.R;

public class HotelItemView extends AbsItemView {
    private TextView poiEn;
    private TextView poiRating;
    private TextView poiTitle;
    private TextView poiPeoples;
    private AnyImageView poiImg;
    private TextView poiDistance;
    private IconTextView services;

    public HotelItemView(Context context) {
        super(context);
    }

    public HotelItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HotelItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void init() {
        setContentView(R.layout.destination_hotel_item);
        instantiationViews();
    }

    /**
     * Must run after setContentView because findViewById only finds views already inflated into
     * this card; an id absent from the layout leaves its field null, and a view of another type
     * makes the cast throw ClassCastException.
     */
    private void instantiationViews() {
        poiEn = (TextView) findViewById(R.id.poi_en);
        poiRating = (TextView) findViewById(R.id.poi_rating);
        poiTitle = (TextView) findViewById(R.id.poi_title);
        poiPeoples = (TextView) findViewById(R.id.poi_peoples);
        poiImg = (AnyImageView) findViewById(R.id.poi_img);
        poiDistance = (TextView) findViewById(R.id.poi_distance);
        services = (IconTextView) findViewById(R.id.services);
    }
}
