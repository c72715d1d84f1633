/*
 * renderView sets up a vertical RecyclerView with an EasyAdapter over TravelsViewMaker and a
 * CollectTravelsScrollListener; renderData shows the loading state and asks for the first page.
 * loadTravels raises loading, sends the page request, and builds TravelsLoadCallback with the same
 * offset and limit, so the answer arrives with the page it belongs to. hasMore and loading are
 * package-visible flags on the activity.
 */
package com.taobao.person.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.taobao.base.network.HttpClient;
import com.taobao.common.app.LoginActivity;
import com.taobao.common.event.CollectTravelsRefreshEvent;
import com.taobao.common.model.TravelsResponse;
import com.taobao.common.ui.actionbar.ActionBarBuilder;
import com.taobao.common.ui.viewmaker.TravelsViewMaker;
import com.taobao.person.LayoutIds;
import com.taobao.person.R;
import com.taobao.person.model.MyCollectTravelsRequest;

import easier.taobao.com.easyadapter.EasyAdapter;

import org.greenrobot.eventbus.Subscribe;

/**
 * The travel notes the user has collected, ten at a time as the list scrolls.
 */
public class MyCollectTravelsActivity extends LoginActivity {

    EasyAdapter adapter;
    boolean hasMore;
    /**
     * Raised at the start of every loadTravels call.
     */
    boolean loading;

    @Override
    protected void renderView(@Nullable Bundle savedInstanceState) {
        setContentView(LayoutIds.person_activity_my_collect_travels);
        setTitleBar(new ActionBarBuilder(this).setTitle("我收藏的游记").build());
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new EasyAdapter(new TravelsViewMaker());
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new CollectTravelsScrollListener(this));
    }

    @Override
    protected void renderData() {
        showLoading();
        // Offset 0 with limit 10 asks for items 0 to 9.
        loadTravels(0, 10);
    }

    public void loadTravels(int offset, int limit) {
        loading = true;
        MyCollectTravelsRequest request = new MyCollectTravelsRequest();
        request.offset = offset;
        request.limit = limit;
        // The answer is parsed as a TravelsResponse array.
        HttpClient.send(request, TravelsResponse[].class, new TravelsLoadCallback(this, offset, limit));
    }

    /**
     * A note was collected or uncollected elsewhere: the list loads again from its first page.
     */
    @Subscribe
    public void onEvent(CollectTravelsRefreshEvent event) {
        // Any error view from an earlier load is hidden before reloading.
        hideException();
        // Old rows are dropped before the first page is asked for again.
        adapter.setItems(null);
        loadTravels(0, 10);
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, MyCollectTravelsActivity.class));
    }
}
