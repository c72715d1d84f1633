/*
 * Binds one CountryResponse to a city grid cell: thumbnail, English name, Chinese name and the
 * country's id. The click listener receives this holder and the factory, so it can read the values
 * bound last and reach the fragment.
 */
package com.taobao.destination.fragment;

import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.anyimageview.AnyImageView;
import com.taobao.common.utils.FieldChecker;
import com.taobao.destination.R;
import com.taobao.destination.model.area.CountryResponse;

import easier.taobao.com.easyadapter.ItemViewHolder;

class CityViewHolder extends ItemViewHolder {

    final CityItemFactory itemFactory;

    public AnyImageView cityImage;
    public TextView cityEnglishName;
    public TextView cityName;
    /**
     * Rewritten on every bind, so it always matches the item the reused cell is currently showing.
     */
    public String cityId;

    public CityViewHolder(CityItemFactory itemFactory, View itemView) {
        super(itemFactory, itemView);
        this.itemFactory = itemFactory;
        cityImage = (AnyImageView) itemView.findViewById(R.id.city_img);
        cityEnglishName = (TextView) itemView.findViewById(R.id.city_en);
        cityName = (TextView) itemView.findViewById(R.id.city_name);

        //设置点击事件
        itemView.setOnClickListener(new CityChoiceClickListener(this, itemFactory));
    }

    /**
     * data must be a CountryResponse, or the cast fails. The thumbnail URL string is turned into a
     * Uri for the image view.
     */
    @Override
    public void bindData(Object data, int position) {
        //检查数据字段
        FieldChecker.check((CountryResponse) data);
        //加载缩略图
        cityImage.setImageURI(Uri.parse(((CountryResponse) data).thumbnailUrl));
        //设置英文名
        cityEnglishName.setText(((CountryResponse) data).cityNameEnglish);
        //设置中文名
        cityName.setText(((CountryResponse) data).cityName);

        cityId = ((CountryResponse) data).id;
    }
}
