/*
 * Searches tourist cities while a destination is being added. onCreate reads the level id and the
 * JSON list of already chosen cities into the adapter's extras, and wires the search box through
 * PrefixTextWatcher to onKeywordChanged. Each non-empty keyword sends one request for the first
 * page, and CitySearchCallback fills the list only if that keyword is still current.
 */
package com.taobao.search.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.EditText;

import com.google.gson.Gson;
import com.taobao.base.network.HttpClient;
import com.taobao.common.app.BaseActivity;
import com.taobao.common.model.HotTouristCityListItem;
import com.taobao.search.R;
import com.taobao.search.city.CityListAdapter;
import com.taobao.search.model.CitySearchRequest;

import java.util.Arrays;
import java.util.HashSet;

import easier.taobao.com.easyadapter.EasyAdapter;

/**
 * 添加目的地时搜索旅游城市；已选的城市打勾，点选的城市交回目的地选择页。
 */
public class CitySearchActivity extends BaseActivity implements KeywordListener {

    /**
     * Only the first page is fetched: each request uses offset 0 and this size.
     */
    static final int PAGE_SIZE = 20;

    /**
     * 0 when the intent has no levelId; passed with every search request.
     */
    int levelId;
    /**
     * Shared with CitySearchCallback, which replaces its items.
     */
    EasyAdapter adapter;

    /** 当前搜索的关键字 */
    String keyword;

    /**
     * selectedList is expected as a JSON array of strings.
     */
    public static void start(Context context, int levelId, String selectedList) {
        Intent intent = new Intent(context, CitySearchActivity.class);
        intent.putExtra("levelId", levelId);
        intent.putExtra("selectedList", selectedList);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.search_activity_city);
        levelId = getIntent().getIntExtra("levelId", 0);
        adapter = new EasyAdapter(new CityListAdapter());
        String selectedList = getIntent().getStringExtra("selectedList");
        if (!TextUtils.isEmpty(selectedList)) {
            // The set under "selectedList" is read from the adapter extras; duplicate ids
            // collapse, and a null or empty extra adds no entry.
            adapter.getExtras().put("selectedList", new HashSet<>(Arrays.asList(new Gson().fromJson(selectedList, String[].class))));
        }
        RecyclerView list = (RecyclerView) findViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        findViewById(R.id.back).setOnClickListener(new CitySearchBackClickListener(this));
        ((EditText) findViewById(R.id.content)).addTextChangedListener(new PrefixTextWatcher(this));
    }

    @Override
    public void onKeywordChanged(String text) {
        // Trimmed, so "  " counts as empty: the list is cleared, no request is sent, and any reply
        // still pending no longer matches.
        keyword = text.trim();
        if (TextUtils.isEmpty(keyword)) {
            adapter.setItems(new java.util.ArrayList());
        } else {
            // The callback remembers this keyword so that a late reply for an older one is
            // dropped.
            HttpClient.send(new CitySearchRequest(keyword, levelId, 0, PAGE_SIZE), HotTouristCityListItem[].class, new CitySearchCallback(this, keyword));
        }
    }
}
