/*
 * Spots tab of the search results. newInstance puts the query word into the arguments that the
 * base class reads, and createAdapter wraps a factory that produces SpotsViewModel items. loadPage
 * sends a SpotsRequest limited to pageSize items from the given offset, and a new
 * SpotsResultCallback handles the response.
 */
package com.taobao.search.list;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.taobao.base.network.HttpClient;
import com.taobao.common.ui.viewmaker.adaptor.ViewMakers;
import com.taobao.search.model.Spots;
import com.taobao.search.model.SpotsRequest;

import easier.taobao.com.easyadapter.EasyAdapter;

/**
 * 景点
 * <p/>
 */
public class SpotsFragment extends BaseSearchFragment {

    public static SpotsFragment newInstance(String queryWord) {
        Bundle bundle = new Bundle();
        bundle.putString("queryWord", queryWord);
        SpotsFragment fragment = new SpotsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public EasyAdapter createAdapter() {
        return new EasyAdapter(
                ViewMakers.createListFactory(
                        new SpotsViewModelProvider(this)
                )
        );
    }

    @Override
    public void loadPage(RecyclerView.Adapter adapter, int offset) {
        SpotsRequest request = new SpotsRequest();
        request.offset = offset;
        request.limit = pageSize;
        request.queryWord = queryWord;

        // A fresh callback per request keeps the fragment reference it needs to update loading,
        // hasMore and pageOffset.
        HttpClient.send(request, Spots[].class, new SpotsResultCallback(this));
    }
}
