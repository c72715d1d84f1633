/*
 * View holder for one city row: the constructor finds the row's text and icon views and installs
 * the click listener once, and bindData fills them for each city it is given. The selection icon
 * depends on a set of city names stored under "selectedList" in the owning delegate's extras, and
 * the click listener reads the city saved by bindData.
 */
package com.taobao.search.city;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import com.pnf.dex2jar0;
import com.taobao.base.util.StringUtil;
import com.taobao.common.model.HotTouristCityListItem;
import com.taobao.common.ui.view.IconTextView;
import com.taobao.search.R;
import com.taobao.search.ResourceIds;

import easier.taobao.com.easyadapter.ItemViewHolder;

import java.util.Set;

class CityViewHolder extends ItemViewHolder {

    public TextView cityNameEnView;
    public IconTextView selectIcon;
    public TextView countryView;
    public TextView nameView;
    /**
     * Last bound city; the click listener posts this one, so it is set before the views are
     * filled.
     */
    HotTouristCityListItem city;
    Resources resources;
    final CityListAdapter adapter;

    public CityViewHolder(CityListAdapter adapter, View itemView) {
        super(adapter, itemView);
        this.adapter = adapter;
        cityNameEnView = (TextView) itemView.findViewById(R.id.en_name);
        selectIcon = (IconTextView) itemView.findViewById(R.id.select);
        countryView = (TextView) itemView.findViewById(R.id.country);
        nameView = (TextView) itemView.findViewById(R.id.name);
        // Fetched once and reused for the icon text and color lookups in bindData.
        resources = getContext().getResources();
        itemView.setOnClickListener(new CityItemClickListener(this, adapter));
    }

    @Override
    public void bindData(Object data, int position) {
        HotTouristCityListItem city = (HotTouristCityListItem) data;
        dex2jar0.setFlag(dex2jar0.isFlagged() ? 1 : 0);
        this.city = city;
        nameView.setText(city.cityName);
        // English name wins and pinyin is the fallback; with neither, the second name line is
        // hidden.
        if (StringUtil.isNotEmpty(city.cityNameEnglish)) {
            cityNameEnView.setVisibility(View.VISIBLE);
            cityNameEnView.setText(city.cityNameEnglish);
        } else if (StringUtil.isNotEmpty(city.cityNamePinyin)) {
            cityNameEnView.setVisibility(View.VISIBLE);
            cityNameEnView.setText(city.cityNamePinyin);
        } else {
            cityNameEnView.setVisibility(View.GONE);
        }
        countryView.setText(city.countryName);

        // Selection is matched by cityName, so two cities sharing a name show the same state.
        Set<String> set = (Set) adapter.getExtras().get("selectedList");

        if (set != null) {
            // With {"A"} in the set, city A gets the grey radio-button icon and city B the add
            // icon in the primary color.
            if(set.contains(city.cityName)){
                selectIcon.setText(resources.getText(R.string.common_iconfont_radiobutton2));
                selectIcon.setTextColor(resources.getColor(ResourceIds.common_grey_300_cE0E0E0));
            } else {
                selectIcon.setText(resources.getText(R.string.common_iconfont_zengjia));
                selectIcon.setTextColor(resources.getColor(ResourceIds.common_primary_color_c08B8F7));
            }
        }
    }
}
