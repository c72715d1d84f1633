/*
 * Binds one CountryResponse to a hot destination cell: thumbnail, English name and Chinese name.
 * It also keeps the country's id on the holder. HotDestItemClickListener later reads that id and
 * the displayed Chinese name to open the destination page.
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

class HotDestViewHolder extends ItemViewHolder {
    final HotDestItemFactory itemFactory;

    public AnyImageView cityImage;
    public TextView cityEnglishName;
    public TextView cityName;
    /**
     * Rewritten on each bind, so a tap on a reused cell always uses the current item's id.
     */
    public String cityId;

    public HotDestViewHolder(HotDestItemFactory itemFactory, View itemView) {
        super(itemFactory, itemView);
        this.itemFactory = itemFactory;
        cityImage = (AnyImageView) itemView.findViewById(R.id.city_img);
        cityEnglishName = (TextView) itemView.findViewById(R.id.city_en);
        cityName = (TextView) itemView.findViewById(R.id.city_name);

        //设置点击事件，跳转到DestHomeActivity
        itemView.setOnClickListener(new HotDestItemClickListener(this, itemFactory));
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
