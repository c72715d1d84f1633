/*
 * Hotel detail screen: it reads the hotel id, the date text, the number of days, the trip plan and
 * the city id from the intent, and without an id it closes at once. It sends a HotelDetailRequest
 * whose result goes to HotelDetailLoadCallback, binds a HotelViewModel and a separate title bar
 * model with their own ViewBinders, and forwards the activity lifecycle to the embedded MapView.
 */
package com.taobao.detail.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.amap.api.maps2d.MapView;
import com.taobao.base.network.HttpClient;
import com.taobao.common.app.BaseActivity;
import com.taobao.detail.DetailLayoutIds;
import com.taobao.detail.R;
import com.taobao.detail.model.HotelDetail;
import com.taobao.detail.model.HotelDetailRequest;
import com.taobao.detail.viewmodel.HotelViewModel;
import com.taobao.pandora.sword.ViewBinder;

public class HotelDetailActivity extends BaseActivity {

	HotelViewModel viewModel;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(DetailLayoutIds.detail_hotel);
		String id = getIntent().getStringExtra("id");
		// Calling finish() inside onCreate goes straight to onDestroy, so mapView is still null
		// there, which is why onDestroy checks it.
		if (TextUtils.isEmpty(id)) {
			finish();
			return;
		}
		String dateShow = getIntent().getStringExtra("dateShow");
		// A stay defaults to 1 day when the extra is missing.
		int days = getIntent().getIntExtra("days", 1);
		viewModel = new HotelViewModel(this, dateShow, days, id);
		viewModel.tripPlanString = getIntent().getStringExtra("tripPlan");
		viewModel.cityId = getIntent().getStringExtra("cityId");
		// The request goes out before binding, and its callback receives this activity, not the
		// model.
		HttpClient.send(new HotelDetailRequest(id), HotelDetail.class, new HotelDetailLoadCallback(this));
		ViewBinder viewBinder = buildSword();
		viewBinder.bindActivity(this, viewModel);
		mapView = (MapView) findViewById(R.id.map);
		mapView.onCreate(savedInstanceState);
		// Hides the map's zoom buttons.
		mapView.getMap().getUiSettings().setZoomControlsEnabled(false);
		HotelDetailActivity$TitleBar titleBar = new HotelDetailActivity$TitleBar(this);
		// The title bar gets its own binder, assigned before it is bound, so that its listeners
		// can reach the bar's views through swordBind.
		titleBar.swordBind = buildSword();
		titleBar.swordBind.bindActivity(this, titleBar);

	}

	/**
	 * Stays null when onCreate quits early because there is no id.
	 */
	MapView mapView = null;

	@Override
	public void onResume() {
		super.onResume();
		mapView.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
		mapView.onPause();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (mapView != null) {
			mapView.onDestroy();
		}
	}

	/**
	 * Writes the extras that onCreate reads, along with a "confirm" flag.
	 */
	public static void start(Context context, String id, String dateShow, int days, boolean confirm, String cityId,
			String tripPlan) {
		Intent intent = new Intent(context, HotelDetailActivity.class);
		intent.putExtra("id", id);
		intent.putExtra("dateShow", dateShow);
		intent.putExtra("days", days);
		intent.putExtra("confirm", confirm);
		intent.putExtra("tripPlan", tripPlan);
		intent.putExtra("cityId", cityId);
		context.startActivity(intent);
	}
}
