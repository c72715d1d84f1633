/*
 * Shows continents and their countries in an expandable list. The continent data is fetched over
 * HTTP when the static cache is empty, and that static field is shared by every instance, so once
 * it is filled later instances load the adapter from it without a request.
 */
package com.taobao.filter.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.taobao.base.network.HttpClient;
import com.taobao.common.app.BaseFragment;
import com.taobao.common.ui.view.AnimatedExpandableListView;
import com.taobao.filter.R;
import com.taobao.filter.model.AllAreaRequest;
import com.taobao.filter.model.Continent;

public class AreaSelectorFragment extends BaseFragment {

    AnimatedExpandableListView listView;
    CountryAdapter adapter;
    /**
     * Static, so it outlives the fragment; while it is null each new view sends a fresh request.
     */
    static Continent[] continents;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View results = inflater.inflate(R.layout.filter_accordion_select, container, false);
        adapter = new CountryAdapter(this,getContext());
        AllAreaRequest request = new AllAreaRequest();
        request.containCountryInfo = true;
        request.containHotCityArea = false;
        // The request is built in both cases but only sent when nothing is cached, with a callback
        // that holds this fragment.
        if(continents == null) {
            HttpClient.send(request, Continent[].class, new ContinentsCallback(this));
        }else {
            adapter.setContinents(continents);
        }
        listView = (AnimatedExpandableListView)results.findViewById(R.id.listView);
        listView.setAdapter(adapter);
        listView.setGroupIndicator(null);
        listView.setOnGroupClickListener(new GroupClickListener(this));
        listView.setOnChildClickListener(new ChildClickListener(this));
        listView.setOnTouchListener(new OutsideTouchListener(this));
        return results;
    }
}
