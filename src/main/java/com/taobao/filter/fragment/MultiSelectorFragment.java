/*
 * Shows a list of strings as toggles that can be picked together. The options, the tab kind and
 * the tab field arrive as arguments from newInstance, and each item view model reads the
 * fragment's shared selected list to draw its state.
 */
package com.taobao.filter.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.taobao.common.app.BaseFragment;
import com.taobao.common.ui.viewmaker.adaptor.ViewMakers;
import com.taobao.filter.R;
import easier.taobao.com.easyadapter.MultiTypeListAdapter;

import java.util.ArrayList;
import java.util.List;

public class MultiSelectorFragment extends BaseFragment {
    int type;
    int tabType;
    List<String> selected;
    private String[] selectedArgs;
    MultiSelectorViewModel viewModel;
    private boolean restored;
    public static MultiSelectorFragment newInstance(String[]list, int type,int tabType){
        MultiSelectorFragment fragment = new MultiSelectorFragment();
        Bundle args=new Bundle();
        args.putInt("Type",type);
        args.putStringArray("List",list);
        args.putInt("TabType",tabType);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View results = inflater.inflate(R.layout.filter_multi_select, container, false);
        viewModel = new MultiSelectorViewModel(this,getContext());
        // A new empty list on every view creation, so earlier picks are not kept across view
        // rebuilds.
        selected = new ArrayList<>();
        viewModel.adapter = new MultiTypeListAdapter(ViewMakers.createItemFactory(new MultiSelectorItemFactory(this)));
        addHandler().bindView(results, viewModel);
        // When restored is true the arguments are skipped and the values already held in the
        // fields are used.
        if(!restored) {
            selectedArgs = getArguments().getStringArray("List");
            type = getArguments().getInt("Type");
            tabType = getArguments().getInt("TabType");
        }
        // selectedArgs holds every option, not just the picked ones; the adapter is filled after
        // bindView.
        viewModel.adapter.setItemsArray(selectedArgs);
        return results;
    }
}
