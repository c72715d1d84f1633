/*
 * Applies one page of collected travels to MyCollectTravelsActivity. On success it updates hasMore
 * from the extra, then replaces the adapter items when the list is empty or appends them
 * otherwise, and clears the loading flag. On failure it clears the same flag and chooses between
 * an empty state, a retry state or a toast. page and pageSize are kept so RetryLoadTravelsListener
 * can repeat the same request.
 */
package com.taobao.person.ui.activity;

import com.taobao.base.network.ExtraResponseCallback;
import com.taobao.base.network.NetworkError;
import com.taobao.base.network.TripExtra;
import com.taobao.common.model.TravelsResponse;
import com.taobao.common.ui.widget.toast.AiTripToast;

import java.util.Arrays;

class TravelsLoadCallback implements ExtraResponseCallback {

  final MyCollectTravelsActivity activity;

  final int page;

  final int pageSize;

  TravelsLoadCallback(MyCollectTravelsActivity activity, int page, int pageSize) {
    this.activity = activity;
    this.page = page;
    this.pageSize = pageSize;
  }

  @Override
  public void onSuccess(Object model, TripExtra extra) {
    handleResponse((TravelsResponse[]) model, extra);
  }

  public void handleResponse(TravelsResponse[] responses, TripExtra extra) {
    activity.hideLoading();
    activity.hideLoadingDialog();
    // hasMore is updated even when the page is empty, which stops further scroll-triggered loads
    // once it is false.
    activity.hasMore = extra.hasMore;
    if (responses.length > 0) {
      if (activity.adapter.getItemCount() == 0) {
        activity.adapter.setItems(Arrays.asList(responses));
      } else {
        activity.adapter.addItems(Arrays.asList(responses));
      }
    } else if (activity.adapter.getItemCount() == 0) {
      // An empty page shows the empty state only when no earlier pages are already listed.
      activity.showException(1, new OpenTravelGuideOnEmptyListener(this), false);
    }
    activity.loading = false;
  }

  @Override
  public void error(NetworkError networkError) {
    activity.loading = false;
    activity.hideLoading();
    activity.hideLoadingDialog();
    // With items already listed, a failure only toasts, so the loaded pages stay visible.
    if (activity.adapter.getItemCount() == 0) {
      if (networkError.dataEmpty) {
        activity.showException(1, new OpenTravelGuideOnErrorListener(this), false);
      } else {
        activity.showException(7, new RetryLoadTravelsListener(this), true);
      }
    } else {
      AiTripToast.showToast(activity, networkError.message);
    }
  }
}
