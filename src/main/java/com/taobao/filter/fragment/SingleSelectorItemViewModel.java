/*
 * View model for one row of the single-select list. It sets the row's text, marks the row when it
 * matches the fragment's selected value, hides the divider on the last row and attaches a click
 * listener.
 */
package com.taobao.filter.fragment;

import android.view.View;

import com.taobao.common.viewmodel.AdaptorViewModel;
import com.taobao.filter.R;
import com.taobao.pandora.sword.annotation.Bind;
import com.taobao.pandora.sword.annotation.Skip;

class SingleSelectorItemViewModel extends AdaptorViewModel<String> {
    final SingleSelectorFragment outerFragment;
    public SingleSelectorItemViewModel(SingleSelectorFragment outerFragment,SingleSelectorFragment fragment) {
        super();
        this.outerFragment = outerFragment;
        this.fragment = fragment;
    }
    @Bind(viewName = "item",setMethod = "setText")
    public CharSequence name;
    @Bind(viewName = "item",setMethod = "setSelected")
    public boolean select;
    @Bind(viewName = "line",setMethod = "setVisibility")
    public int line;
    @Bind(viewName = "item",setMethod = "setOnClickListener")
    public View.OnClickListener listener = new SingleItemClickListener(this);
    @Skip
    public SingleSelectorFragment fragment;
    @Override public void render(String s,int position) {
        this.name = s;
        // name holds a String, so equals is true only when selected is a String with the same
        // text; a null selected marks no row.
        if(name.equals(fragment.selected)){
            this.select = true;
        }else {
            select = false;
        }
        // INVISIBLE hides the last row's divider but keeps its space.
        if(isLast(position)){
            line = View.INVISIBLE;
        }else{
            line = View.VISIBLE;
        }
    }

    @Override public int defaultLayoutId() {
        return R.layout.filter_single_item;
    }
}
