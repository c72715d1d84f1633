/*
 * Builds a multi-select filter of POI categories grouped under headings, with the set of headings
 * chosen by the typeName argument. The filter can only be built once both the view (from
 * onCreateView) and the categories (from setCategory) exist, and whichever of the two comes second
 * triggers loadCategories. resetCategories rebuilds with all groups, whatever the typeName.
 */
package com.taobao.filter.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.taobao.common.app.BaseFragment;
import com.taobao.filter.R;
import com.taobao.filter.model.PoiCategory;
import com.taobao.filter.view.FilterGroup;
import com.taobao.filter.view.FilterMultiSelectView;
import com.taobao.pandora.sword.ViewBinder;

import java.util.ArrayList;
import java.util.List;

public class PoiFilterFragment extends BaseFragment {
    private ViewBinder binder;
    public void setCategory(PoiCategory category) {
        this.category = category;
        // The categories usually arrive after the view was made; they are shown then.
        if (getArguments() != null) {
            loadCategories(getArguments().getString("typeName"));
        }
    }

    private PoiCategory category;
    private PoiFilterViewModel viewModel;
    FilterMultiSelectView filterView;
    /**
     * Reused for every rebuild and handed to filterView each time, so it is cleared before new
     * groups are added.
     */
    private List<FilterGroup> items = new ArrayList<>();

    /**
     * Does nothing until onCreateView has created viewModel and filterView and the categories
     * have arrived.
     */
    public void loadCategories(String typeName) {
        // Each rebuild first clears the view, the group list and the selection map; leaving any of
        // them would keep old groups or old picks next to the new ones.
        if(viewModel != null && category != null){
            filterView.clear();
            items.clear();
            filterView.getSelectMap().clear();
            addFilterItem("不限",new String[]{"不限"});
            // Each of the three known type names shows only its own category group, and any other
            // name shows all three. The one-option group added just above comes first in every
            // case.
            if (typeName.equals("景点")) {
                addFilterItem("景点", category.scenicCategories);
            } else if (typeName.equals("美食")) {
                addFilterItem("美食", category.restrauntCategories);
            } else if (typeName.equals("购物")) {
                addFilterItem("购物", category.mallCategories);
            } else {
                addFilterItem("景点", category.scenicCategories);
                addFilterItem("美食", category.restrauntCategories);
                addFilterItem("购物", category.mallCategories);
            }
            filterView.setItems(items);
        }
    }

    public void resetCategories(){
        if(viewModel != null && category != null){
            filterView.clear();
            items.clear();
            filterView.getSelectMap().clear();
            // Matches the fallback branch of loadCategories, so after a reset all three groups
            // show even in a fragment opened with a single type name.
            addFilterItem("不限",new String[]{"不限"});
            addFilterItem("景点", category.scenicCategories);
            addFilterItem("美食", category.restrauntCategories);
            addFilterItem("购物", category.mallCategories);
            filterView.setItems(items);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View results = inflater.inflate(R.layout.filter_scroll_fragment, container, false);
        String typeName = getArguments().getString("typeName");

        viewModel = new PoiFilterViewModel(this);
        binder = addHandler();
        binder.bindView(results, viewModel);
        filterView = (FilterMultiSelectView) results.findViewById(R.id.filterContent);
        filterView.setMultiSelect(true);
        loadCategories(typeName);
        return results;
    }

    private void addFilterItem(String title, String[] items) {
        FilterGroup group = new FilterGroup();
        group.title = title;
        group.options = items;
        this.items.add(group);
    }

    public static PoiFilterFragment newInstance(String typeName){
        Bundle args = new Bundle();
        args.putString("typeName",typeName);
        PoiFilterFragment fragment = new PoiFilterFragment();
        fragment.setArguments(args);
        return fragment;
    }

}
