/*
 * Vertical scrolling filter panel. setItems adds one titled three-column grid per FilterGroup,
 * each backed by an EasyAdapter whose item view models come from an ItemViewModelFactory keyed by
 * that group's title. Selection state lives in the shared selectMap, which maps a group title to
 * its chosen labels: every ItemViewModel reads it while rendering, and ItemClickListener writes it
 * on click. reset and resetByNoLimit rewrite the map and then notify the stored adapters so the
 * grids redraw. setItems only appends, so clear must run first when replacing the content or the
 * old groups stay.
 */
package com.taobao.filter.view;

import java.util.Arrays;
import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taobao.base.util.ScreenUtil;
import com.taobao.common.ui.view.banner.BannerLayoutParams;
import com.taobao.common.ui.viewmaker.adaptor.ViewMakers;
import com.taobao.common.ui.widget.decoration.GridSpacingItemDecoration;
import com.taobao.common.viewmodel.AdaptorViewModel;
import com.taobao.filter.LayoutRes;
import com.taobao.filter.R;
import com.taobao.pandora.sword.annotation.Bind;
import com.taobao.pandora.sword.annotation.Skip;

import easier.taobao.com.easyadapter.EasyAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FilterMultiSelectView extends NestedScrollView {
            /**
             * When false, ItemClickListener keeps at most one label per group by clearing the list
             * before adding; the default is false.
             */
            boolean  isMultiSelect;
            /**
             * While true, the next tap on an ordinary option first wipes every group's choices,
             * including a 不限 entry.
             */
            boolean  isAll = true;
    /**
     * Keys are group titles and values are the chosen labels; getSelectMap returns this same map,
     * so callers see later edits.
     */
    Map<String, List<String>> selectMap = new HashMap<>();
    private LinearLayout     linearLayout;
    /**
     * One adapter per group, in the order setItems added them, so index 0 is the first group.
     */
    private List<EasyAdapter> adapterList = new ArrayList<>();
    private LayoutInflater   inflater;

    public FilterMultiSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflater = LayoutInflater.from(context);
        linearLayout = new LinearLayout(context);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        // Width fills the scroll view and height wraps the content, so the column can grow past
        // the viewport and be scrolled.
        BannerLayoutParams bannerLayoutParams = new BannerLayoutParams();
        bannerLayoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        bannerLayoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
        this.addView(linearLayout, bannerLayoutParams);
    }

    public void setMultiSelect(boolean b) {
        isMultiSelect = b;
    }

    /**
     * Empties the shared map and refreshes every group, so each item re-renders unselected.
     */
    public void reset() {
        selectMap.clear();
        for (EasyAdapter adapter : adapterList) {
            adapter.notifyDataSetChanged();
        }
    }


    // Selects only the "no limit" option; the first group is left unrefreshed.
    public void resetByNoLimit() {
        // Leaves a single entry whose key and value are both 不限; items get their key from the
        // group title, so only a 不限 item inside a group titled 不限 renders selected.
        selectMap.clear();
        List<String> strings = new ArrayList<>();
        strings.add("不限");
        selectMap.put("不限",strings);
        for(int i=1;i<adapterList.size();i++){
            adapterList.get(i).notifyDataSetChanged();
        }
    }

    public Map<String, List<String>> getSelectMap() {
        return selectMap;
    }

    public void setItems(List<FilterGroup> groupList) {
        for (FilterGroup group : groupList) {
            final View itemView = inflater.inflate(LayoutRes.filter_route_filter_item, linearLayout, false);
            TextView titleView = (TextView) itemView.findViewById(R.id.title);
            // A group titled 不限 gets an empty title at text size 1, so its header takes almost no
            // space; group.title must be non-null or equals throws.
            if (group.title.equals("不限")) {
                titleView.setText("");
                titleView.setTextSize(1);
            } else {
                titleView.setText(group.title);
            }
            RecyclerView recyclerView = (RecyclerView) itemView.findViewById(R.id.RecyclerView);
            GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3, LinearLayout.VERTICAL, false);
            // The spacing decoration is given the same span of 3 as the layout manager below, with
            // 16dp converted to pixels.
            recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, ScreenUtil.dpToPx(16.0F), false));
            recyclerView.setLayoutManager(layoutManager);
            // Each group gets its own factory, so every item model created for this grid carries
            // this group's title as its key.
            EasyAdapter adapter = new EasyAdapter(
                    ViewMakers.createListFactory(new ItemViewModelFactory(this, group)));
            // group.options must be non-null, since Arrays.asList rejects a null array.
            adapter.setItems(Arrays.asList(group.options));
            recyclerView.setAdapter(adapter);
            adapterList.add(adapter);
            linearLayout.addView(itemView);
        }
    }

    /**
     * selectMap is left untouched, so selections survive a rebuild for groups that keep the same
     * titles.
     */
    public void clear() {
        adapterList.clear();
        linearLayout.removeAllViews();
    }

    /**
     * One grid cell: name is the option label, key is the owning group title set by the factory,
     * select drives the view's selected state, and the listener edits the parent's selectMap.
     */
    static class ItemViewModel extends AdaptorViewModel<String> {
        final FilterMultiSelectView multiSelectView;
        @Skip
        public String  key;
        @Bind(viewName = "item", setMethod = "setText")
        public String  name;
        @Bind(viewName = "item", setMethod = "setSelected")
        public boolean select;
        @Bind(viewName = "item")
        public View.OnClickListener listener = new ItemClickListener(this);

        ItemViewModel(FilterMultiSelectView multiSelectView) {
            this.multiSelectView = multiSelectView;
        }

        @Override
        public void render(String data, int index) {
            name = data;
            if(this.multiSelectView.selectMap.get(key)==null){
                this.select = false;
            }else{
                this.select = this.multiSelectView.selectMap.get(key).contains(name);
            }

            // A null label never counts as selected, even if null was stored in the list.
            if (this.name == null || !this.select) {
                this.select = false;
            } else {
                this.select = true;
            }

        }

        @Override
        public int defaultLayoutId() {
            return LayoutRes.filter_multi_item;
        }
    }
}
