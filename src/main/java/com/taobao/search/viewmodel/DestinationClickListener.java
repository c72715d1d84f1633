/*
 * Click handler for one destination row; it keeps the Destination the row was rendered with and
 * opens its page on tap.
 */
package com.taobao.search.viewmodel;

import android.view.View;
import android.view.View.OnClickListener;

import com.pnf.dex2jar0;
import com.taobao.pandora.lego.Navigator;
import com.taobao.search.model.Destination;

class DestinationClickListener implements OnClickListener {
	final DestinationViewModel viewModel;
	final Destination destination;
	
	DestinationClickListener(DestinationViewModel viewModel,Destination destination) {
		this.viewModel = viewModel;
		this.destination = destination;
	}

	@Override
	public void onClick(View v) {
	      dex2jar0.check(dex2jar0.isEnabled() ? 1 : 0);
	      // Builds the destination link from the captured destination's id and cityName as query
	      // parameters, and opens it with the clicked view's own context rather than the view
	      // model's.
	      Navigator.open(v.getContext(), "aitrip://com.taobao.destination/dest?id=" + destination.id + "&name=" +destination.cityName);
	}
	
}
