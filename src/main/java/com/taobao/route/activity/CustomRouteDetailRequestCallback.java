/*
 * Network callback for loading a custom route's detail. On success it schedules the loading
 * indicator to hide one second later and shows the bottom bar. For a non-null view it then sets
 * the title, stores the view as routeDetail, and builds list items and per-day positions for the
 * route list and the day menu. Errors are also handled one second later by an error runnable,
 * whose retry reads routeId back from this callback.
 */
package com.taobao.route.activity;

import android.view.View;

import com.taobao.base.network.NetworkError;
import com.taobao.base.network.ResponseCallback;
import com.taobao.route.biz.TripPlanCustomViewApi;
import com.taobao.route.pojo.CustomViewItem;
import com.taobao.route.pojo.TripPlanCustomView;

import java.util.LinkedList;
import java.util.List;

 class CustomRouteDetailRequestCallback implements ResponseCallback {
     CustomRouteDetailRequestCallback(CustomRouteDetailActivity activity, long routeId) {
        this.activity = activity;
        this.routeId = routeId;
    }

    @Override
    public void onSuccess(Object o) {
        showCustomRoute((TripPlanCustomView) o);
    }

    @Override
    public void error(NetworkError randomButImportantId) {
        activity.container.postDelayed(new CustomRouteDetailErrorRunnable(this, randomButImportantId),
                1000);
    }

    public void showCustomRoute(TripPlanCustomView customView) {
        activity.container.postDelayed(new CustomRouteDetailHideLoadingRunnable(this), 1000);

        activity.bottomContainer.setVisibility(View.VISIBLE);

        if (customView != null) {
            activity.middleTitle.setText(customView.name);
            activity.routeDetail = customView;
            // dayIndexes starts empty, goes through buildCustomViewItems, and is then handed to
            // setupDayMenu.
            LinkedList<Integer> dayIndexes = new LinkedList<>();
            List<CustomViewItem> items = TripPlanCustomViewApi.buildCustomViewItems(customView, dayIndexes);
            activity.setupRouteList(items);
            activity.setupDayMenu(customView, dayIndexes);
        } else {
            // A null view still shows the bottom bar and still hides loading later; only this
            // toast marks the failure.
            activity.showToast("未知错误");
        }
    }

    final long routeId;
    final CustomRouteDetailActivity activity;
}
