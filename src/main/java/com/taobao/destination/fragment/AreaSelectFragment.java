/*
 * Shows the area picker. It inflates the layout, binds a fresh view model to it, then requests the
 * area list, whose callback fills the adapter that is already bound.
 */
package com.taobao.destination.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.taobao.base.network.HttpClient;
import com.taobao.common.app.BaseFragment;
import com.taobao.destination.R;
import com.taobao.destination.model.area.AreaRequest;
import com.taobao.destination.model.area.AreaResponse;
import com.taobao.pandora.sword.ViewBinder;

public class AreaSelectFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_area_select,container,false);

        ViewBinder viewBinder = new ViewBinder();
        AreaSelectFragment$ViewModel viewModel = new AreaSelectFragment$ViewModel(this);
        // Binding before the request means the adapter is already on the list whenever the
        // response arrives.
        viewBinder.bindView(view, viewModel);

        HttpClient.send(new AreaRequest(false),AreaResponse[].class,new AreaSelectCallback(this,viewModel));

        return view;
    }

}
