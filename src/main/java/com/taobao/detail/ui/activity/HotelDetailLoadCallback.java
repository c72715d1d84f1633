/*
 * Renders a loaded HotelDetail into HotelDetailActivity. The view model gets the data plus the
 * intent's confirm flag, which defaults to false. The map is then centred on the hotel and a
 * marker is placed there.
 */
package com.taobao.detail.ui.activity;

import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MarkerOptions;
import com.taobao.base.network.NetworkError;
import com.taobao.base.network.ResponseCallback;
import com.taobao.detail.R;
import com.taobao.detail.model.HotelDetail;

class HotelDetailLoadCallback implements ResponseCallback<HotelDetail> {
  final HotelDetailActivity activity;

  HotelDetailLoadCallback(HotelDetailActivity activity) {
    this.activity = activity;
  }

  @Override public void onSuccess(HotelDetail body) {
    showHotelDetail(body);
  }

  @Override public void error(NetworkError error) {

  }

  public void showHotelDetail(HotelDetail hotelDetail) {
    activity.viewModel.render(hotelDetail, activity.getIntent().getBooleanExtra("confirm", false));

    MarkerOptions markerOptions = new MarkerOptions();
    markerOptions.position(new LatLng(hotelDetail.latitude, hotelDetail.longitude));
    markerOptions.title("hello");
    markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.common_map_marker_icon));
    // Zoom level 18 gives a close view around the single marker. The camera moves before the
    // marker is added, and both use the same hotel coordinates.
    activity.mapView.getMap()
        .moveCamera(
            CameraUpdateFactory.newLatLngZoom(new LatLng(hotelDetail.latitude, hotelDetail.longitude),
                18));
    activity.mapView.getMap().addMarker(markerOptions);
  }
}
