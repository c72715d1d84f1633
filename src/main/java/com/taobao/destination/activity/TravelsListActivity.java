/*
 * Travel notes for one city, with a latest tab and a hot tab. onCreate wraps the city id in a JSON
 * array string and sets the title. It then wires the views and listeners and loads page 0 sorted
 * by publish date. loadLatest and loadHot send the same request with different sort JSON and
 * different callbacks, each given the page and the append flag. Both set loading before sending;
 * page, hasMore and loading are package fields for the callbacks and listeners that receive this
 * activity.
 */
package com.taobao.destination.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.taobao.base.network.HttpClient;
import com.taobao.common.app.BaseActivity;
import com.taobao.common.ui.actionbar.BaseActionBar;
import com.taobao.destination.LayoutIds;
import com.taobao.destination.R;
import com.taobao.destination.adapter.NoteItemFactory;
import com.taobao.destination.model.dest.DestHomeArticleResponse;
import com.taobao.destination.model.dest.TravelsListRequest;

import easier.taobao.com.easyadapter.EasyAdapter;

public class TravelsListActivity extends BaseActivity {
    TextView hotTab;
    TextView latestTab;
    View hotBottom;
    View latestBottom;
    RecyclerView list;
    ViewGroup exceptionContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.dest_activity_travels_list);
        // This lookup must happen before the first load, because loadLatest hides this container
        // straight away.
        exceptionContainer = (ViewGroup) findViewById(R.id.exception_container);
        String cityId = getIntent().getStringExtra("cityId");
        String cityName = getIntent().getStringExtra("cityName");
        // Example: cityId 123 becomes ["123"]. The id is inserted unescaped, and a null id becomes
        // ["null"].
        this.cityId = "[\"" + cityId + "\"]";
        BaseActionBar bar = new BaseActionBar(this);
        bar.model.middle = cityName + "城市游记";
        setTitleBar(bar);
        initViews();
        loadLatest(0, false);
    }

    private String cityId;

    /**
     * Sort for the latest tab: newest date_published first.
     */
    private String latestSortJson = "[{\"sortField\":\"date_published\",\"sortOrder\":\"desc\"}]";

    /**
     * Sort for the hot tab: highest like_count first.
     */
    private String hotSortJson = "[{\"sortField\":\"like_count\",\"sortOrder\":\"desc\"}]";

    private void initViews() {
        latestTab = (TextView) findViewById(R.id.latest);
        list = (RecyclerView) findViewById(R.id.list);
        hotBottom = findViewById(R.id.hot_bottom);
        hotTab = (TextView) findViewById(R.id.hot);
        latestBottom = findViewById(R.id.latest_bottom);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new EasyAdapter(new NoteItemFactory());
        list.setAdapter(adapter);
        latestTab.setOnClickListener(new TravelsFirstTabClickListener(this));
        hotTab.setOnClickListener(new TravelsSecondTabClickListener(this));
        // The scroll listener receives this activity, so it can read loading and hasMore before
        // asking for more.
        list.addOnScrollListener(new TravelsLoadMoreScrollListener(this));

    }

    EasyAdapter adapter;

    int page = 0;

    boolean hasMore;

    boolean loading;

    /**
     * The page and the append flag travel with the callback, so the response can be matched to the
     * request that asked for it.
     */
    final void loadLatest(int page, final boolean append) {
        hideException(exceptionContainer);
        loading = true;
        // The response is parsed as an array of DestHomeArticleResponse.
        HttpClient.send(new TravelsListRequest(page, cityId, latestSortJson), DestHomeArticleResponse[].class, new TravelsListLoadCallback(this, append, page));
    }

    final void loadHot(int page, final boolean append) {
        hideException(exceptionContainer);
        loading = true;
        // Same request shape as loadLatest; only the sort JSON and the callback class differ.
        HttpClient.send(new TravelsListRequest(page, cityId, hotSortJson), DestHomeArticleResponse[].class, new TravelsListReloadCallback(this, append, page));
    }
}
