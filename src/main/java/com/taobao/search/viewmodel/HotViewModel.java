/*
 * Renders a hot-list entry that may be a Poi, a HotCity or another object, and binds its display
 * name and a click handler to the view named city.
 */
package com.taobao.search.viewmodel;

import android.text.TextUtils;
import android.view.View.OnClickListener;

import com.pnf.dex2jar0;
import com.taobao.common.viewmodel.AdaptorViewModel;
import com.taobao.pandora.sword.annotation.Bind;
import com.taobao.pandora.sword.annotation.Skip;
import com.taobao.search.R;
import com.taobao.search.model.HotCity;
import com.taobao.search.model.Poi;

public class HotViewModel extends AdaptorViewModel<Object> {
	
	@Skip
	private String id;
	
	@Bind(viewName="city")
	public CharSequence name;
	
	@Bind(viewName="city",setMethod="setOnClickListener")
	public OnClickListener click = new HotItemClickListener(this);
	
	/**
	 * Holds the raw item from the last render so HotItemClickListener can branch on its concrete
	 * type.
	 */
	@Skip
	Object itemData;

	@Override
	public void render(Object e, int index) {
		dex2jar0.check(dex2jar0.isEnabled() ? 1 : 0);
		itemData = e;
		// Any other type leaves name and id as they were after the previous render.
		if (e instanceof Poi) {
			final Poi city = (Poi) e;
			name = city.name;
			id = city.id;
			// If the local name is null or empty, the English name is shown instead; for example,
			// a Poi with name "" and enName "Kyoto" shows Kyoto.
			if(TextUtils.isEmpty(name))
				name = city.enName;
		} else if (e instanceof HotCity) {
			final HotCity city = (HotCity) e;
			// The HotCity id is numeric and is kept as a string.
			id = String.valueOf(city.id);
			name = city.cityName;
			if(TextUtils.isEmpty(name))
				name = city.cityNameEnglish;
		}
	}
	
    @Override
    public int defaultLayoutId() {
        return R.layout.search_hot_city;
    }

}
