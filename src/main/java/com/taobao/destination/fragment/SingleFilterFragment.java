/*
 * Shows a list of three sort options, with the option at selectedIndex highlighted by
 * SortOptionAdapter, which reads both fields directly.
 */
package com.taobao.destination.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.taobao.destination.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 单选择筛选器
 */

public class SingleFilterFragment extends Fragment {

    private ListView optionList;
    private View rootView;
    /**
     * Index into options. The default 0 highlights the first option.
     */
    int selectedIndex=0;
    List<String> options=new ArrayList<>();

    /**
     * Filled in the constructor, so the options survive the view being recreated.
     */
    public SingleFilterFragment() {
        options.add("评分最高");
        options.add("最低价格");
        options.add("最高价格");
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_single_filter, container,false);
        initViews();
        SortOptionAdapter adapter = new SortOptionAdapter(this);
        optionList.setAdapter(adapter);

        return rootView;
    }

    private void initViews() {
        optionList=(ListView)rootView.findViewById(R.id.list);
    }
}
