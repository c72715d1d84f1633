/*
 * Destination tab of the search results. newInstance stores the query word that the base class
 * reads, and createAdapter builds a list factory that produces DestinationViewModel items.
 * loadPage sends a DestinationRequest for pageSize items starting at the given offset, and a
 * DestinationResultCallback applies the response.
 */
package com.taobao.search.list;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.taobao.base.network.HttpClient;
import com.taobao.common.ui.viewmaker.adaptor.ViewMakers;
import com.taobao.search.model.Destination;
import com.taobao.search.model.DestinationRequest;

import easier.taobao.com.easyadapter.EasyAdapter;

/**
 * 目的地
 * <p/>
 */
public class DestinationFragment extends BaseSearchFragment {

    public static DestinationFragment newInstance(String queryWord) {
        Bundle bundle = new Bundle();
        bundle.putString("queryWord", queryWord);
        DestinationFragment fragment = new DestinationFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public EasyAdapter createAdapter() {
        return new EasyAdapter(ViewMakers.createListFactory(new DestinationViewModelProvider(this)));
    }

    @Override
    public void loadPage(RecyclerView.Adapter adapter, int offset) {
        DestinationRequest request = new DestinationRequest();
        request.offset = offset;
        request.limit = pageSize;
        request.queryWord = queryWord;
        // Each call creates its own callback, which writes the result back into this fragment's
        // shared paging fields.
        HttpClient.send(request, Destination[].class, new DestinationResultCallback(this));
    }
}
