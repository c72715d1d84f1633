/*
 * Header for a destination page showing a cover image, the weather, the city name and want-to and
 * been-to counts. init inflates the layout, caches the views, attaches the heart, flag and
 * city-name listeners, then hides the heart and flag icons. paddingData fills everything from a
 * DestHomeResponse and stores the city id and both flags in package-visible fields that those
 * listeners read.
 */
package com.taobao.destination.view;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.alibaba.android.anyimageview.AnyImageView;
import com.taobao.common.ui.view.FillableIconTextView;
import com.taobao.common.ui.view.IconTextView;
import com.taobao.common.utils.FieldChecker;
import com.taobao.destination.R;
import com.taobao.destination.ResourceIds;
import com.taobao.destination.model.dest.DestHomeResponse;
import com.taobao.destination.utils.WeatherType;

/**
 * 目的地标题栏
 */
public class DestTitleView extends FrameLayout {

    private AnyImageView titleImage;
    private TextView weather;
    private IconTextView iconWeather;

    String cityId;
    private TextView cityName;
    public IconTextView arrow;
    FillableIconTextView iconFlag;
    public TextView want;
    public TextView been;
    FillableIconTextView iconHeart;

    boolean planning;
    boolean visited;


    public DestTitleView(Context context) {
        super(context);
        init();
    }

    public DestTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DestTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.destination_home_title, this, true);
        instantiationViews();
        // Listeners are attached before the icons are hidden, so they are already in place if the
        // icons are shown again.
        setupListener();

        iconFlag.setVisibility(View.GONE);
        iconHeart.setVisibility(View.GONE);
    }

    public void paddingData(DestHomeResponse data) {
        FieldChecker.check(data);

        titleImage.setImageURI(Uri.parse(data.thumbnailUrl));

        // 天气
        WeatherType type = WeatherType.get(data.weatherType);
        // Temperatures are rounded to whole degrees: a lowest of 12.4 and a highest of 20.6 give
        // "<description> 12℃ ~ 21℃".
        String weatherText = String.format("%s %s℃ ~ %s℃", type.getDescription(), Math.round(data.lowestTemp),
                Math.round(data.highestTemp));
        weather.setText(weatherText);
        iconWeather.setText(type.getIconfontValue());

        cityName.setText(data.cityName);

        // Stored for the click listeners, which read them from this view; setFilled shows the flag
        // filled when visited and the heart filled when planning.
        cityId = String.valueOf(data.cityId);
        planning = data.wantTo;
        visited = data.hasBeenTo;
        iconFlag.setFilled(visited);
        iconHeart.setFilled(planning);

        // The labels read "想去" (want to go) and "去过" (been there), each followed by its count.
        want.setText("想去 " + data.wantToCount);
        been.setText("去过 " + data.hasBeenToCount);

    }

    private void setupListener() {
        iconHeart.setOnClickListener(new TitleViewPlanningClickListener(this));
        iconFlag.setOnClickListener(new TitleViewVisitedClickListener(this));
        // The city name becomes clickable only when the hosting context's class is the one named
        // by this string.
        if ("com.taobao.aitrip.activity.MainActivity".equals(getContext().getClass().getCanonicalName())) {
            cityName.setOnClickListener(new TitleViewAreaClickListener(this));
        }
    }

    private void instantiationViews() {
        titleImage = (AnyImageView) findViewById(R.id.title_image);
        iconFlag = (FillableIconTextView) findViewById(R.id.icon_flag);
        weather = (TextView) findViewById(R.id.weather);
        iconWeather = (IconTextView) findViewById(R.id.icon_weather);
        want = (TextView) findViewById(R.id.want);
        iconHeart = (FillableIconTextView) findViewById(R.id.icon_heart);
        been = (TextView) findViewById(R.id.been);
        cityName = (TextView) findViewById(R.id.city_name);
        arrow = (IconTextView) findViewById(R.id.arrow);

        iconFlag.setupRes(ResourceIds.common_icon_flag, ResourceIds.common_icon_flag_fill);
        iconHeart.setupRes(ResourceIds.common_icon_heart, ResourceIds.common_icon_heart_fill);

    }

}
