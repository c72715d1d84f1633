/*
 * Fills a destination list row from a Destination and binds the name, thumbnail image and row
 * click handler to views named name, image and item.
 */
package com.taobao.search.viewmodel;

import android.net.Uri;
import android.view.View.OnClickListener;

import com.taobao.common.viewmodel.AdaptorViewModel;
import com.taobao.pandora.sword.annotation.Bind;
import com.taobao.search.R;
import com.taobao.search.model.Destination;

public class DestinationViewModel extends AdaptorViewModel<Destination> {
	
	@Bind(viewName="name",setMethod="setText")
    public CharSequence name;
    public CharSequence english_name;
    public CharSequence tag;
    public CharSequence gone_number;
    @Bind(viewName="image",setMethod="setImageURI")
    public Uri image;
    @Bind(viewName="item" ,setMethod="setOnClickListener")
    public OnClickListener onClickListener;
    @Override
    public void render(final Destination e, int index) {
        name = e.cityName;
        english_name = e.cityNameEnglish;
        // tag and gone_number are fixed literals and are not read from the Destination.
        tag = "城市";
        gone_number = "110人去过";
        image = Uri.parse(e.thumbnailUrl);
        // A fresh listener is made on every render, so a recycled row always opens the destination
        // it currently shows.
        onClickListener = new DestinationClickListener(this, e);
    }

    @Override
    public int defaultLayoutId() {
        return R.layout.search_item_desti;
    }

}
