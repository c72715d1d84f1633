/*
 * Handles the trip-plan brief list for MyRouteFragment, hiding the loading message first on both
 * outcomes. A non-empty array is appended to the fragment's briefs, the content area is made
 * visible and showRoutes builds the pages. A null or empty array calls showEmpty, which also
 * stores 0 as the route count. On failure it shows a toast and then an exception view whose retry
 * listener reloads the list.
 */
package com.taobao.route.fragment;

import android.view.View;

import com.taobao.base.network.NetworkError;
import com.taobao.base.network.ResponseCallback;
import com.taobao.common.enums.ErrorMessageTexts;
import com.taobao.common.ui.widget.toast.AiTripToast;
import com.taobao.route.pojo.TripPlanBrief;

class RouteListCallback implements ResponseCallback<TripPlanBrief[]> {
    final MyRouteFragment fragment;

    RouteListCallback(MyRouteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(TripPlanBrief[] data) {
        handleBriefs(data);
    }

    public void handleBriefs(TripPlanBrief[] briefs) {
        fragment.hideLoading();
        if (briefs != null && briefs.length > 0) {
            for (TripPlanBrief brief : briefs) {
                // Appends instead of replacing, which relies on loadRoutes having cleared briefs
                // before the request was sent.
                fragment.briefs.add(brief);
            }
            fragment.contentContainer.setVisibility(View.VISIBLE);
            fragment.emptyView.setVisibility(View.GONE);
            fragment.showRoutes();
        } else {
            fragment.showEmpty();
        }
    }

    @Override
    public void error(NetworkError error) {
        fragment.hideLoading();
        // Turns a server detail message into display text; without one, a fixed fallback text is
        // shown.
        if (error != null && error.detailMessage != null) {
            AiTripToast.showToast(fragment.getContext(), ErrorMessageTexts.getErrorText(error.detailMessage));
        } else {
            AiTripToast.showToast(fragment.getContext(), "未知错误");
        }
        fragment.showExceptionQuietly(7, new RetryClickListener(this), true);
    }
}
