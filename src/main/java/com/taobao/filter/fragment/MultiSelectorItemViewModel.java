/*
 * View model for one option in the multi-select list: it sets the text, the selected state and a
 * click listener on the view named "item".
 */
package com.taobao.filter.fragment;

import android.view.View;

import com.taobao.common.viewmodel.AdaptorViewModel;
import com.taobao.filter.R;
import com.taobao.pandora.sword.annotation.Bind;

class MultiSelectorItemViewModel extends AdaptorViewModel<String> {
    @Bind(viewName = "item",setMethod = "setText")
    public String name;
    @Bind(viewName = "item",setMethod = "setSelected")
    public boolean select = false;
    @Bind(viewName = "item",setMethod = "setOnClickListener")
    public View.OnClickListener itemOnClickListener = new ItemSelectListener(this);

    final MultiSelectorFragment outerFragment;
    MultiSelectorItemViewModel (MultiSelectorFragment fragment) {
        outerFragment = fragment;
    }
    @Override public void render(String s, int position) {
        this.name = s;
        // An option is drawn as selected exactly when its text is in the fragment's selected list,
        // so equal strings share one state.
        if(outerFragment.selected.contains(name))
            this.select = true;
        else
            this.select = false;
    }
    @Override public int defaultLayoutId() {
        return R.layout.filter_multi_item;
    }
}
