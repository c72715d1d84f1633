/*
 * Turns a loaded PoiInfo into the PoiDetailActivity screen. It stores the POI on the activity,
 * copies formatted text into the view model, sets the rating bar, centres the map with a marker
 * and finally hides the loading view. Optional rows, such as opening time and average spend, are
 * switched off when their field is empty. On failure the error view is shown and loading is
 * hidden. The retry listener then reaches the activity through this callback.
 */
package com.taobao.detail.ui.activity;

import android.net.Uri;
import android.view.View;

import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MarkerOptions;
import com.taobao.base.network.NetworkError;
import com.taobao.base.network.ResponseCallback;
import com.taobao.base.util.StringUtil;
import com.taobao.common.ui.view.EasyRatingBar;
import com.taobao.detail.R;
import com.taobao.detail.model.PoiInfo;

class PoiDetailLoadCallback implements ResponseCallback<PoiInfo> {
  final PoiDetailActivity activity;

  PoiDetailLoadCallback(PoiDetailActivity activity) {
    this.activity = activity;
  }

  @Override public void onSuccess(PoiInfo body) {
    showPoiInfo(body);
  }

  /**
   * A failure shows an error view (no retry button) whose tap hides it and reloads the detail.
   */
  @Override public void error(NetworkError error) {
    activity.showException(7, new PoiDetailRetryClickListener(this), false);
    activity.hideLoading();
  }

  public void showPoiInfo(PoiInfo poiInfo) {
    // The POI is stored first because later steps read it back from the activity, such as the
    // average spend below.
    activity.poiInfo = poiInfo;
    activity.viewModel.name = poiInfo.name;
    activity.viewModel.english_name = poiInfo.enName;
    activity.viewModel.already_go_number = poiInfo.visitedCount + "";
    activity.viewModel.want_go_number = poiInfo.wantVisitCount + "";
    // A score of 4.5 shows as 4.5分, and the same value sets the rating bar.
    activity.viewModel.score = poiInfo.score + "分";
    ((EasyRatingBar) activity.sword.getView(R.id.rating)).setRating(poiInfo.score);
    if (StringUtil.isNotEmpty(poiInfo.descript)) {
      activity.viewModel.description = poiInfo.descript;
    } else {
      activity.viewModel.description = "暂无景点描述";
    }
    // A missing thumbnail gives a null uri instead of passing null to Uri.parse.
    activity.viewModel.uri = poiInfo.thumbnailUrl != null ? Uri.parse(poiInfo.thumbnailUrl) : null;
    activity.viewModel.title = poiInfo.name;
    activity.bindCommentInfo(poiInfo);
    if (!StringUtil.isEmpty(poiInfo.openTime)) {
      activity.viewModel.opening_time_visibility = View.VISIBLE;
      activity.viewModel.opening_time = "开放时间:" + poiInfo.openTime;
    } else {
      activity.viewModel.opening_time_visibility = View.GONE;
    }

    if (!StringUtil.isEmpty(poiInfo.averageSpend)) {
      activity.viewModel.average_spend_ll_visibility = View.VISIBLE;
      activity.viewModel.average_spend = "人均消费:" + activity.poiInfo.averageSpend;
    } else {
      activity.viewModel.average_spend_ll_visibility = View.GONE;
    }
    // The filled icons are set only when these flags are true. A false flag leaves the view
    // model's current glyph in place.
    if (poiInfo.isVisited) {
      activity.viewModel.already_go =
          activity.getResources().getString(R.string.common_iconfont_quguo2);
    }
    if (poiInfo.isWantVisit) {
      activity.viewModel.want_go =
          activity.getResources().getString(R.string.common_iconfont_xiangqufill);
    }
    MarkerOptions markerOptions = new MarkerOptions();
    markerOptions.position(new LatLng(poiInfo.latitude, poiInfo.longitude));
    markerOptions.title(poiInfo.name);
    markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.common_map_marker_icon));
    activity.mapView.getMap()
        .moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(poiInfo.latitude, poiInfo.longitude),
            18));
    activity.mapView.getMap().addMarker(markerOptions);
    // This line can only make the bottom add area visible; nothing here hides it.
    if (activity.hasBottomAdd) {
      activity.viewModel.bottom_add_visibility = View.VISIBLE;
    }
    activity.hideLoading();
  }
}
