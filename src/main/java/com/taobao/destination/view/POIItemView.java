/*
 * Card for a point-of-interest entry: init, run from the AbsItemView constructor, inflates the POI
 * layout and caches its text views, flag icon, image, star rating bar and distance view in private
 * fields.
 */
package com.taobao.destination.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;
import android.widget.TextView;

import com.alibaba.android.anyimageview.AnyImageView;
import com.taobao.common.ui.view.IconTextView;
import com.taobao.destination.R;

public class POIItemView extends AbsItemView {

    private TextView poiEn;
    private TextView poiRating;
    private TextView poiTitle;
    private TextView poiPeoples;
    private IconTextView poiFlag;
    private AnyImageView poiImg;
    private RatingBar poiStar;
    private TextView poiDistance;

    public POIItemView(Context context) {
        super(context);
    }

    public POIItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public POIItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void init() {
        setContentView(R.layout.destination_poi_item);
        instantiationViews();
    }

    /**
     * Called only after setContentView; findViewById searches this card's children, so an id
     * missing from the layout leaves its field null, and a view of another type makes the cast
     * throw ClassCastException.
     */
    private void instantiationViews() {
        poiEn = (TextView) findViewById(R.id.poi_en);
        poiRating = (TextView) findViewById(R.id.poi_rating);
        poiTitle = (TextView) findViewById(R.id.poi_title);
        poiPeoples = (TextView) findViewById(R.id.poi_peoples);
        poiFlag = (IconTextView) findViewById(R.id.poi_flag);
        poiImg = (AnyImageView) findViewById(R.id.poi_img);
        poiStar = (RatingBar) findViewById(R.id.poi_star);
        poiDistance = (TextView) findViewById(R.id.poi_distance);
    }
}
