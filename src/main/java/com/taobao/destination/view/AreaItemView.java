/*
 * Card that shows an area entry: init inflates its layout and caches four child views, and
 * paddingData fills them from an AreaResponse with a count label, the name and a thumbnail.
 */
package com.taobao.destination.view;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.TextView;

import com.alibaba.android.anyimageview.AnyImageView;
import com.taobao.common.utils.FieldChecker;
import com.taobao.destination.R;
import com.taobao.destination.model.area.AreaResponse;

public class AreaItemView extends AbsItemView {

    private TextView areaLocationDivider;
    private TextView areaNum;
    private TextView areaLocation;
    private AnyImageView areaImage;

    public AreaItemView(Context context) {
        super(context);
    }

    public AreaItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AreaItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void init() {
        setContentView(R.layout.destination_area_item);
        instantiationViews();
    }

    /**
     * Passes the response to FieldChecker before reading its fields. The count suffix depends on
     * type: for "HOT_CITIES" a destCount of 12 gives "12个城市" (12 cities), and any other type gives
     * "12个国家" (12 countries).
     */
    public void paddingData(AreaResponse data) {
        FieldChecker.check(data);

        if ("HOT_CITIES".equals(data.type)) {
            areaNum.setText(data.destCount + "个城市");
        } else {
            areaNum.setText(data.destCount + "个国家");
        }

        areaLocation.setText(data.name);
        // The second label repeats whatever the count label now shows.
        areaLocationDivider.setText(areaNum.getText());
        areaImage.setImageURI(Uri.parse(data.thumbnailUrl));
    }

    private void instantiationViews() {
        areaNum = (TextView) findViewById(R.id.area_num);
        areaLocation = (TextView) findViewById(R.id.area_location);
        areaLocationDivider = (TextView) findViewById(R.id.area_location_sub);
        areaImage = (AnyImageView) findViewById(R.id.area_image);
    }
}
