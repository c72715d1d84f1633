/*
 * A FrameLayout wrapping a vertical RecyclerView that shows the routes of one DailyPlanResult
 * through a RouteListAdapter; paddingData loads a day and onViewRecycled empties it.
 */
package com.taobao.route.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;

import com.taobao.route.adapter.RouteListAdapter;
import com.taobao.route.pojo.DailyPlanResult;
import com.taobao.route.pojo.Route;

import java.util.ArrayList;

/**
 * One day of a city plan: its routes (spots and the transport between them) as a list.
 */
public class DaysTripPlanView extends FrameLayout {
    private final RecyclerView routeList;
    private final RouteListAdapter adapter = new RouteListAdapter();

    public DaysTripPlanView(Context context) {
        super(context);
        // RecyclerView.LayoutParams let this view be used directly as an item view of an outer
        // RecyclerView.
        setLayoutParams(new RecyclerView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        routeList = new RecyclerView(context);
        routeList.setLayoutManager(new LinearLayoutManager(context));
        // With nested scrolling off, the inner list does not scroll on its own; it wraps its
        // content and the outer list does the scrolling.
        routeList.setNestedScrollingEnabled(false);
        routeList.setAdapter(adapter);
        addView(routeList, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void paddingData(DailyPlanResult dailyPlan) {
        // A day whose routeList is null shows an empty list instead of failing.
        adapter.setRoutes(dailyPlan.routeList == null ? new ArrayList<Route>() : dailyPlan.routeList);
    }

    public void onViewRecycled() {
        // Emptying the routes when the outer holder is recycled keeps the previous day's rows from
        // lingering in the reused view.
        adapter.setRoutes(new ArrayList<Route>());
    }
}
