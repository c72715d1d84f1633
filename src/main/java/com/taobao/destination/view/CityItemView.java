/*
 * Card for a city entry: init inflates its layout and caches an image view and two text views in
 * private fields.
 */
package com.taobao.destination.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.alibaba.android.anyimageview.AnyImageView;
import com.taobao.destination.R;

public class CityItemView extends AbsItemView {
    private TextView cityEn;
    private TextView cityName;
    private AnyImageView cityImg;

    public CityItemView(Context context) {
        super(context);
    }

    public CityItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CityItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void init() {
        setContentView(R.layout.destination_city_item);
        instantiationViews();
    }

    /**
     * Runs after setContentView, since these views only exist once the layout is inflated into
     * this card; an id absent from the layout leaves its field null.
     */
    private void instantiationViews() {
        cityImg = (AnyImageView) findViewById(R.id.city_img);
        cityEn = (TextView) findViewById(R.id.city_en);
        cityName = (TextView) findViewById(R.id.city_name);
    }
}
