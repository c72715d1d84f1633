/*
 * Fills a trip plan row from a TripPlanResult, binding title, route text, a date range, an image
 * and a click handler to their views.
 */
package com.taobao.search.viewmodel;

import android.net.Uri;
import android.view.View.OnClickListener;

import com.pnf.dex2jar0;
import com.taobao.common.viewmodel.AdaptorViewModel;
import com.taobao.pandora.sword.annotation.Bind;
import com.taobao.search.R;
import com.taobao.search.model.TripPlanResult;

public class TripPlanViewModel extends AdaptorViewModel<TripPlanResult> {

	public TripPlanViewModel() {
	}

	@Bind(viewName = "title", setMethod = "setText")
	public CharSequence title;

	@Bind(viewName = "item", setMethod = "setOnClickListener")
	public OnClickListener onClickListener;
	
	@Bind(viewName = "date", setMethod = "setText")
	public CharSequence date;
	
	@Bind(viewName = "route", setMethod = "setText")
	public CharSequence route;
	
	@Bind(viewName = "image", setMethod = "setImageURI")
	public Uri uri;

	@Override
	public int defaultLayoutId() {
		return R.layout.search_item_trip_plan;
	}

	@Override
	public void render(final TripPlanResult e, int type) {
        dex2jar0.check(dex2jar0.isEnabled() ? 1 : 0);
        this.title = e.name;
        this.route = e.desc;
        try {
        	 // Keeps the text before the first space of each local date-time and joins the two
        	 // with a hyphen; for example, "S 09:00" and "E 18:00" give "S-E". If either is null,
        	 // date keeps its previous value.
        	 this.date = e.startDateLocal.split(" ")[0] + "-" + e.endDateLocal.split(" ")[0];
		} catch (Exception exception) {
		}
       
        uri = Uri.parse(e.imgUrl);
        // A new listener on each render keeps a recycled row bound to the plan it now shows.
        this.onClickListener = new TripPlanClickListener(this, e);
	}

}
