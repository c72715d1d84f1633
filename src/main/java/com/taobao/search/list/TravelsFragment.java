/*
 * Travels tab of the search results. newInstance saves the query word for the base class to read,
 * and createAdapter builds a factory that produces TravelsViewModel items. loadPage issues a
 * TravelsRequest for pageSize items at the given offset, and a new TravelsResultCallback processes
 * the reply.
 */
package com.taobao.search.list;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.taobao.base.network.HttpClient;
import com.taobao.common.model.Travels;
import com.taobao.common.ui.viewmaker.adaptor.ViewMakers;
import com.taobao.search.model.TravelsRequest;

import easier.taobao.com.easyadapter.EasyAdapter;

/**
 * 游记
 * <p/>
 */
public class TravelsFragment extends BaseSearchFragment {

    public static TravelsFragment newInstance(String queryWord) {
        Bundle bundle = new Bundle();
        bundle.putString("queryWord", queryWord);
        TravelsFragment fragment = new TravelsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public EasyAdapter createAdapter() {
        return new EasyAdapter(ViewMakers.createListFactory(
                new TravelsViewModelProvider(this)
        ));
    }

    @Override
    public void loadPage(RecyclerView.Adapter adapter, int offset) {
        TravelsRequest request = new TravelsRequest();
        request.offset = offset;
        request.limit = pageSize;
        request.queryWord = queryWord;

        // The response is parsed as a Travels array, which the callback appends to the fragment's
        // adapter.
        HttpClient.send(request, Travels[].class, new TravelsResultCallback(this));
    }
}
