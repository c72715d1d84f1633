/*
 * Trip-plan tab of the search results. newInstance stores the query word in the arguments, and
 * createAdapter builds a list factory that produces TripPlanViewModel items. loadPage sends a
 * TripPlanRequest for pageSize items from the given offset, with the array of TripPlanResult
 * handled by a new TripPlanResultCallback. It follows the same paging contract as the other tabs.
 */
package com.taobao.search.list;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.taobao.base.network.HttpClient;
import com.taobao.common.ui.viewmaker.adaptor.ViewMakers;
import com.taobao.search.model.TripPlanRequest;
import com.taobao.search.model.TripPlanResult;

import easier.taobao.com.easyadapter.EasyAdapter;

/**
 * 行程规划
 * <p/>
 */
public class TripPlanFragment extends BaseSearchFragment {

    public static TripPlanFragment newInstance(String queryWord) {
        Bundle bundle = new Bundle();
        bundle.putString("queryWord", queryWord);
        TripPlanFragment fragment = new TripPlanFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public EasyAdapter createAdapter() {
        return new EasyAdapter(
                ViewMakers.createListFactory(
                        new TripPlanViewModelProvider(this)
                )
        );
    }

    @Override
    public void loadPage(RecyclerView.Adapter adapter, int offset) {
        TripPlanRequest request = new TripPlanRequest();
        request.offset = offset;
        request.limit = pageSize;
        request.queryWord = queryWord;

        // Completion arrives later through the callback, which clears loading and updates the
        // paging fields.
        HttpClient.send(request, TripPlanResult[].class, new TripPlanResultCallback(this));
    }
}
