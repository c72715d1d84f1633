/*
 * Row holder for one city in the destination picker. bind fills the name, tags, visit percentage,
 * recommended days, checked shadow and thumbnail from the item. It also records the item and an
 * enabled flag, which CityClickListener reads when the row is tapped.
 */
package com.taobao.route.activity;

import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.anyimageview.AnyImageView;
import com.taobao.common.model.HotTouristCityListItem;
import com.taobao.route.R;
import com.taobao.route.dialog.BaseViewHolder;

import java.text.DecimalFormat;

class CityViewHolder extends BaseViewHolder<HotTouristCityListItem> {
    final AddDestinationActivity activity;
    TextView cityNameText;
    TextView cityTagText;
    TextView goPercentText;
    TextView suitableDaysText;
    TextView checkedText;
    AnyImageView cityImage;
    View checkedShadow;
    /**
     * Item from the last bind; the click listener toggles its isChecked flag.
     */
    HotTouristCityListItem city;
    /**
     * Set on every bind, so a recycled row never keeps the value from its previous city.
     */
    boolean enabled = true;

    public CityViewHolder(AddDestinationActivity activity, View itemView) {
        super(itemView);
        this.activity = activity;

        cityNameText = (TextView) findViewById(R.id.city_name);
        cityTagText = (TextView) findViewById(R.id.city_name_tag);
        goPercentText = (TextView) findViewById(R.id.city_go_percent);
        suitableDaysText = (TextView) findViewById(R.id.city_suitable_days);
        checkedText = (TextView) findViewById(R.id.city_checked);
        cityImage = (AnyImageView) findViewById(R.id.city_image);
        checkedShadow = findViewById(R.id.city_checked_shadow);

        itemView.setOnClickListener(new CityClickListener(this, activity));
    }

    @Override
    public void bind(HotTouristCityListItem city, int position) {
        this.city = city;

        cityNameText.setText(city.cityName);
        cityTagText.setText(city.tags);

        // visitRatio is a fraction string. For example "0.5" becomes 50.0, is formatted to "50",
        // parsed back and shown as "50.0%". A null or non-numeric value throws, which is caught
        // here and leaves the text empty.
        try {
            double d = Double.parseDouble(city.visitRatio);
            d = d * 100;
            DecimalFormat format = new DecimalFormat("##.##");
            String s = format.format(d);
            double v = Double.parseDouble(s);
            goPercentText.setText(v + "%");
        } catch (Exception e) {
            e.printStackTrace();
            goPercentText.setText("");
        }
        suitableDaysText.setText(city.recommendVisitDays + "天");
        checkedShadow.setVisibility(city.isChecked ? View.VISIBLE : View.GONE);
        // Pre-chosen cities get grey check text and are disabled for clicks; all others use the
        // primary colour.
        if (city.isPreChoosed) {
            checkedText.setTextColor(itemView.getResources().getColor(R.color.common_grey_500_c9E9E9E));
            enabled = false;
        } else {
            checkedText.setTextColor(itemView.getResources().getColor(R.color.common_primary_color_c08B8F7));
            enabled = true;
        }

        // A thumbnail URL that is null or the literal text "null" falls back to the default picker
        // image.
        if (city.thumbnailUrl != null && !city.thumbnailUrl.equals("null")) {
            cityImage.setImageURI(Uri.parse(city.thumbnailUrl));
        } else {
            cityImage.setImageResource(R.drawable.common_image_picker_default_image);
        }
    }
}
