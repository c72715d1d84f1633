/*
 * Shows a list of strings with one marked as chosen. newInstance stores the options, tab kind, tab
 * field and initial index as arguments, and onCreateView reads them back before filling the
 * adapter and binding the view.
 */
package com.taobao.filter.fragment;

import java.util.Arrays;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.taobao.common.app.BaseFragment;
import com.taobao.common.ui.viewmaker.adaptor.ViewMakers;
import com.taobao.filter.R;
import easier.taobao.com.easyadapter.EasyAdapter;

public class SingleSelectorFragment extends BaseFragment {

    private SingleSelectorViewModel viewModel;

    int type;
    int tabType;
    CharSequence selected;
    private String[] items;

    public static SingleSelectorFragment newInstance(String[]list, int type ,int tabType, int selectIndex){
        SingleSelectorFragment fragment = new SingleSelectorFragment();
        Bundle args=new Bundle();
        args.putInt("Type",type);
        args.putStringArray("List",list);
        args.putInt("TabType",tabType);
        args.putInt("selectIndex",selectIndex);
        fragment.setArguments(args);
        return fragment;
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View results = inflater.inflate(R.layout.filter_single_select, container, false);
        viewModel = new SingleSelectorViewModel(this,getContext());
        viewModel.adapter = new EasyAdapter(ViewMakers.createListFactory(new SingleViewModelFactory(this)));
        items=getArguments().getStringArray("List");
        type = getArguments().getInt("Type");
        tabType = getArguments().getInt("TabType");
        // selected takes the option at selectIndex, which must lie inside the array. An absent
        // index reads as 0, so the first option is marked. For an empty array selected is left
        // unchanged.
        if(items != null && items.length > 0){
            int select = getArguments().getInt("selectIndex");
            selected = items[select];
        }
        // Items go into the adapter before bindView, so the bound list is already full.
        viewModel.adapter.setItems(Arrays.asList(items));
        addHandler().bindView(results, viewModel);
        return results;
    }

}
